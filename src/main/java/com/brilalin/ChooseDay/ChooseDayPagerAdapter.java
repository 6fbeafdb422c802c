/*
 * A pager with exactly one page, whose fragment is built from the four values given to the
 * constructor; getItem ignores the position and makes a new fragment on every call.
 */
package com.brilalin.ChooseDay;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ChooseDayPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> dayList;
    private ArrayList<ChooseDayManseModels> manseModels;
    private ArrayList<ChooseDayModels> marriageModels;
    private String yearMonth;

    public ChooseDayPagerAdapter(FragmentManager fm, ArrayList<String> dayList, ArrayList<ChooseDayManseModels> manseModels, ArrayList<ChooseDayModels> marriageModels, String yearMonth) {
        super(fm);
        this.dayList = dayList;
        this.manseModels = manseModels;
        this.marriageModels = marriageModels;
        this.yearMonth = yearMonth;

    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Fragment getItem(int i) {
        return ChooseDayFragment.newInstance(dayList, manseModels, marriageModels, yearMonth);
    }

}
