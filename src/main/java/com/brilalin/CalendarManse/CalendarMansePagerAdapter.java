/*
 * Supplies a ViewPager with a single page, which is a CalendarManseFragment built from the month
 * data passed to the constructor. getItem creates a new fragment each time it is called, so the
 * page always reflects the values this adapter was created with.
 */
package com.brilalin.CalendarManse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CalendarMansePagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> days;
    private ArrayList<CalendarManseModels> models;
    private String yearMonth;


    /**
     * Keeps references to the caller's lists. They are passed unchanged to each fragment's
     * arguments.
     */
    public CalendarMansePagerAdapter(FragmentManager fm, ArrayList<String> days, ArrayList<CalendarManseModels> models, String mYearMonth) {
        super(fm);
        this.days = days;
        this.models = models;
        yearMonth = mYearMonth;

    }

    @Override
    public int getCount() {

        // One page: the adapter holds one month, and the arrows change the month.
        return 1;

    }

    @Override
    public Fragment getItem(int position) {

        CalendarManseFragment calendarLunarToSolarFragment = CalendarManseFragment.newInstance(days, models, yearMonth);

        return calendarLunarToSolarFragment;

    }



}
