/*
 * Shows one month grid. newInstance packs the day list, both model lists and the year-month string
 * into the argument bundle. onCreate reads them back into fields, and onCreateView inflates the
 * layout and attaches a ChooseDayAdapter built from those fields. Both model lists go through
 * putParcelableArrayList, so their element types must be Parcelable.
 */
package com.brilalin.ChooseDay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.brilalin.R;

import java.util.ArrayList;

public class ChooseDayFragment extends Fragment {

    private GridView gridView;
    private ChooseDayAdapter adapter;
    private ArrayList<String> mDayList;
    private ArrayList<ChooseDayManseModels> mChooseDayManseModels;
    private ArrayList<ChooseDayModels> mChooseDayModels;
    private String mYearMonth;

    /**
     * Needs bindViews to have run and the fields from onCreate; getActivity() supplies the hosting
     * activity, which the adapter later casts to ChooseDayActivity when a cell is tapped.
     */
    private void setupAdapter() {
        adapter = new ChooseDayAdapter(getActivity(), mDayList, mChooseDayManseModels, mChooseDayModels, mYearMonth);
        gridView.setAdapter(adapter);
    }

    private void bindViews(View view) {
        gridView = (GridView) view.findViewById(R.id.chooseday_grid_view);
    }


    public static ChooseDayFragment newInstance(ArrayList<String> dayList, ArrayList<ChooseDayManseModels> chooseDayManseModels, ArrayList<ChooseDayModels> chooseDayModels, String yearMonth) {
        ChooseDayFragment f = new ChooseDayFragment();
        Bundle b = new Bundle();
        b.putStringArrayList("mDayList", dayList);
        b.putParcelableArrayList("mChooseDayManseModels", chooseDayManseModels);
        b.putParcelableArrayList("mChooseDayModels", chooseDayModels);
        b.putString("mYearMonth", yearMonth);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // Without arguments the fields stay null.
        if (b != null) {
            mDayList = b.getStringArrayList("mDayList");
            mChooseDayManseModels = b.getParcelableArrayList("mChooseDayManseModels");
            mChooseDayModels = b.getParcelableArrayList("mChooseDayModels");
            mYearMonth = b.getString("mYearMonth");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_chooseday, container, false);
        bindViews(v);
        setupAdapter();

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
