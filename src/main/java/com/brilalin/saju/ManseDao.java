/*
 * Reads the mansedata calendar table through the inherited database. checkLeapYear returns the
 * youn value for a date written with Korean year, month and day markers. getManseData fetches one
 * row by solar key or lunar date and copies its fields into a Manse.
 */
package com.brilalin.saju;

import android.database.Cursor;

import com.brilalin.database.DatabaseHelper;
import com.brilalin.fortune.models.Manse;

import java.text.MessageFormat;
import java.util.Locale;

public class ManseDao extends DatabaseHelper {


    public String checkLeapYear(String getDate) {
        String yy;
        String mm;
        String dd;
        String returnresult = "0";
        // The three replaces strip the year, month and day markers in turn, so "YYYY년 MM월 DD일"
        // ends as the digit key "YYYYMMDD" in dd.
        yy = getDate.replace("년 ", "");
        mm = yy.replace("월 ", "");
        dd = mm.replace("일", "");

        String sqlQuery = "SELECT youn FROM mansedata WHERE no = {0}";
        sqlQuery = MessageFormat.format(sqlQuery, dd.trim());

        Cursor cursor = getDatabase().rawQuery(sqlQuery, null);

        try {

            // With no matching row, getString throws on the empty cursor and the catch keeps the
            // default "0".
            cursor.moveToFirst();
            returnresult = cursor.getString(cursor.getColumnIndex("youn"));


        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {

            cursor.close();
        }

        return returnresult;
    }

    public Manse getManseData(int y, int m, int d, String calendarType, String leapFlag) {

        Manse manse = new Manse();
        String sqlQuery = "";

        // "solar" compares the numeric no column, and any other calendarType compares the quoted
        // umdate text; %02d pads month and day, so m = 3 becomes "03".
        if (calendarType.equals("solar")) {
            sqlQuery += "no = " + String.format(Locale.KOREAN, "%d%02d%02d", y, m, d);
        } else {
            sqlQuery += "umdate = '" + String.format(Locale.KOREAN, "%d%02d%02d", y, m, d) + "'";
        }


        // When several rows share the date, leapFlag "0" picks the lowest number and any other
        // value the highest.
        if (leapFlag.equals("0")) {
            sqlQuery += " ORDER BY number ASC";
        } else {
            sqlQuery += " ORDER BY number DESC";
        }

        // The condition plus ORDER BY becomes the {0} argument; because it is a String,
        // MessageFormat inserts it without number formatting, ahead of LIMIT 1.
        sqlQuery = MessageFormat.format("SELECT no, year_h, year_e, month_h, month_e, day_h, day_e, umdate, number FROM mansedata WHERE {0} LIMIT 1", sqlQuery);
        System.out.println(sqlQuery);
        Cursor cursor = getDatabase().rawQuery(sqlQuery, null);
        System.out.println(cursor);
        cursor.moveToFirst();

        try {

            // If no row matched, the first read throws and null is returned, and finally still
            // closes the cursor.
            manse.setNo(Integer.toString(cursor.getInt(cursor.getColumnIndex("no"))));
            manse.setYearH(cursor.getString(cursor.getColumnIndex("year_h")));
            manse.setYearE(cursor.getString(cursor.getColumnIndex("year_e")));
            manse.setMonthH(cursor.getString(cursor.getColumnIndex("month_h")));
            manse.setMonthE(cursor.getString(cursor.getColumnIndex("month_e")));
            manse.setDayH(cursor.getString(cursor.getColumnIndex("day_h")));
            manse.setDayE(cursor.getString(cursor.getColumnIndex("day_e")));
            manse.setUmdate(cursor.getString(cursor.getColumnIndex("umdate")));
            manse.setNumber(String.valueOf(cursor.getInt(cursor.getColumnIndex("number"))));

        } catch (Exception e) {
            System.out.println(e.getMessage());
            return null;
        } finally {
            cursor.close();
        }

        return manse;
    }
}
