/*
 * A fragment that shows one month as a grid. newInstance packs the day list, the day models and
 * the year-month into the arguments bundle, and onCreate reads them back under the same keys.
 * onCreateView then inflates the layout, finds the GridView and attaches a CalendarManseAdapter
 * built from those values. That step must come after initGridView, because setupAdapter uses
 * gridView.
 */
package com.brilalin.CalendarManse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.brilalin.R;

import java.util.ArrayList;

public class CalendarManseFragment extends Fragment {

    private GridView gridView;

    private CalendarManseAdapter adapter;

    private void setupAdapter() {

        // getActivity() is passed as the adapter's Context, and the adapter later casts it to
        // CalendarManseActivity.
        adapter = new CalendarManseAdapter(getActivity(), days, models, yearMonth);
        gridView.setAdapter(adapter);

    }



    private void initGridView(View view) {

        gridView = (GridView) view.findViewById(R.id.calendar_manse_grid_view);

    }

    public static CalendarManseFragment newInstance(ArrayList<String> days, ArrayList<CalendarManseModels> models, String yearMonth) {

        CalendarManseFragment calendarLunarToSolarFragment = new CalendarManseFragment();

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("mDayList", days);
        // putParcelableArrayList requires CalendarManseModels to be Parcelable, so the models
        // survive fragment recreation with the arguments.
        bundle.putParcelableArrayList("mCalendarLunarToSolarModels", models);
        bundle.putString("mYearMonth", yearMonth);

        calendarLunarToSolarFragment.setArguments(bundle);

        return calendarLunarToSolarFragment;

    }

    private ArrayList<String> days;
    private ArrayList<CalendarManseModels> models;
    private String yearMonth;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments the three fields stay null and the adapter gets null lists.
        if (bundle != null) {
            days = bundle.getStringArrayList("mDayList");
            models = bundle.getParcelableArrayList("mCalendarLunarToSolarModels");
            yearMonth = bundle.getString("mYearMonth");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_calendar_manse, container, false);

        initGridView(view);
        setupAdapter();

        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
