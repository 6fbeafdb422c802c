/*
 * Loads one month of rows from the mansedata table through the DatabaseHelper database and turns
 * them into CalendarManseModels. Rows are picked by a prefix match of no against the year-month
 * and sorted by no in ascending order. Stem and branch codes are converted to Hanja before the
 * models are built. The ascending order is what lets the adapter find day N at index N−1.
 */
package com.brilalin.CalendarManse;

import android.database.Cursor;

import com.brilalin.database.DatabaseHelper;

import java.util.ArrayList;

public class CalendarManseQuery extends DatabaseHelper {


    // 천간(A~J)과 지지(01~12) 코드를 한자로 변환, 해당 없으면 빈 문자열
    private String toHanja(String s){

        // The ten letter codes and the twelve two-digit codes do not overlap, so at most one
        // branch sets the result. Any other code leaves it empty, and a null code throws
        // NullPointerException.
        String hanja = "";
        if(s.equals("A")) hanja="甲";
        if(s.equals("B")) hanja="乙";
        if(s.equals("C")) hanja="丙";
        if(s.equals("D")) hanja="丁";
        if(s.equals("E")) hanja="戊";
        if(s.equals("F")) hanja="己";
        if(s.equals("G")) hanja="庚";
        if(s.equals("H")) hanja="辛";
        if(s.equals("I")) hanja="壬";
        if(s.equals("J")) hanja="癸";
        if(s.equals("11")) hanja="子";
        if(s.equals("12")) hanja="丑";
        if(s.equals("01")) hanja="寅";
        if(s.equals("02")) hanja="卯";
        if(s.equals("03")) hanja="辰";
        if(s.equals("04")) hanja="巳";
        if(s.equals("05")) hanja="午";
        if(s.equals("06")) hanja="未";
        if(s.equals("07")) hanja="申";
        if(s.equals("08")) hanja="酉";
        if(s.equals("09")) hanja="戌";
        if(s.equals("10")) hanja="亥";

        return hanja;
    }


    public ArrayList<CalendarManseModels> getCalendarDb(String yearMonth){

        ArrayList<CalendarManseModels> calendarSolarToLunarArrayList = new ArrayList<CalendarManseModels>();

        // The parameter adds "%" to make a prefix match, so "202403" selects no values from
        // "20240301" to "20240331".
        Cursor cursor = getDatabase().rawQuery(" SELECT * FROM mansedata WHERE no LIKE ?  ORDER BY no asc ", new String[]{yearMonth + "%"});

        if (cursor != null) {
            while (cursor.moveToNext()) {

                // Columns are read by position from SELECT *. Columns 0, 10–13 and 15 are skipped,
                // and the indices depend on the table's column order.
                String no = cursor.getString(1);
                String year_h = cursor.getString(2);
                String year_e = cursor.getString(3);
                String month_h = cursor.getString(4);
                String month_e = cursor.getString(5);
                String day_h = cursor.getString(6);
                String day_e = cursor.getString(7);
                // day_e11 and day_e22 go into the model as stored, without Hanja conversion.
                String day_e11 = cursor.getString(8);
                String day_e22 = cursor.getString(9);

                String jeol = cursor.getString(14);
                String umdate = cursor.getString(16);

                String year_h_hanja = toHanja(year_h);
                String year_e_hanja = toHanja(year_e);
                String month_h_hanja = toHanja(month_h);
                String month_e_hanja = toHanja(month_e);
                String day_h_hanja = toHanja(day_h);
                String day_e_hanja = toHanja(day_e);

                // Argument order follows the model constructor: no, the converted characters, the
                // two raw day fields, then umdate before jeol.
                CalendarManseModels calendarManseModels = new CalendarManseModels(no, year_h_hanja, year_e_hanja, month_h_hanja, month_e_hanja, day_h_hanja, day_e_hanja, day_e11, day_e22,umdate , jeol);

                calendarSolarToLunarArrayList.add(calendarManseModels);

            }

            // The cursor is closed only after every row has been read.
            cursor.close();

        }

        return calendarSolarToLunarArrayList;

    }


}
