/*
 * Reads the mansedata rows whose no key starts with a given prefix, in ascending key order. Each
 * row's year, month and day codes are turned into display pairs by two parallel tables, one giving
 * Hanja characters and one giving Hangul readings. Each row then yields one MainTopTodayDate
 * holding six such pairs.
 */
package com.brilalin.saju;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brilalin.database.DatabaseHelper;
import com.brilalin.fortune.models.MainTopTodayDate;

import java.util.ArrayList;

public class MainTopTodayDao extends DatabaseHelper {

    public ArrayList<MainTopTodayDate> getMainTopTodayDateDb(String strManseDate) {
    	Cursor cur;
    	
        ArrayList<MainTopTodayDate> arrMainTopDate = new ArrayList<MainTopTodayDate>();
        
        SQLiteDatabase db = getDatabase();
        String sqlQuery = " SELECT * FROM mansedata" +
                          " WHERE no LIKE ? " +
                          " ORDER BY no asc ";

        // The prefix is bound as a parameter with a trailing %, so with no keys built from year,
        // month and day digits, a year-and-month prefix matches every day key under it.
        cur = db.rawQuery(sqlQuery , new String[]{strManseDate + "%"});

        if (cur != null) {

            while (cur.moveToNext()) {
                // Columns 2 to 7 are read by position, so this relies on the table storing year,
                // month and day codes as sky-then-ground pairs in that order.
                String yearSky = cur.getString(2);
                String yearGround = cur.getString(3);
                String monthSky = cur.getString(4);
                String monthGround = cur.getString(5);
                String daySky = cur.getString(6);
                String dayGround = cur.getString(7);

                // The constructor arguments run year, month, day, each given as sky Hanja, sky
                // Hangul, ground Hanja, ground Hangul.
                MainTopTodayDate sDate = new MainTopTodayDate(toHanjaGanji(yearSky), toHangulGanji(yearSky), toHanjaGanji(yearGround), toHangulGanji(yearGround), toHanjaGanji(monthSky), toHangulGanji(monthSky), toHanjaGanji(monthGround), toHangulGanji(monthGround), toHanjaGanji(daySky), toHangulGanji(daySky), toHanjaGanji(dayGround), toHangulGanji(dayGround));
                arrMainTopDate.add(sDate);
            }
            cur.close();
        }
        return arrMainTopDate;
    }

    /**
     * Every ternary tests the original value, so at most one replaces t and an unknown code gives
     * "". Letters A to J give the stems 甲 to 癸; in the branches, "01" gives 寅 and "11", "12" wrap
     * to 子 and 丑.
     */
    private String toHanjaGanji(String value){
        String t = value.equals("A") ? "甲" : "";
        t = value.equals("B") ? "乙" : t;
        t = value.equals("C") ? "丙" : t;
        t = value.equals("D") ? "丁" : t;
        t = value.equals("E") ? "戊" : t;
        t = value.equals("F") ? "己" : t;
        t = value.equals("G") ? "庚" : t;
        t = value.equals("H") ? "辛" : t;
        t = value.equals("I") ? "壬" : t;
        t = value.equals("J") ? "癸" : t;

        t = value.equals("11") ? "子" : t;
        t = value.equals("12") ? "丑" : t;
        t = value.equals("01") ? "寅" : t;
        t = value.equals("02") ? "卯" : t;
        t = value.equals("03") ? "辰" : t;
        t = value.equals("04") ? "巳" : t;
        t = value.equals("05") ? "午" : t;
        t = value.equals("06") ? "未" : t;
        t = value.equals("07") ? "申" : t;
        t = value.equals("08") ? "酉" : t;
        t = value.equals("09") ? "戌" : t;
        t = value.equals("10") ? "亥" : t;

        return t;
    }


    /**
     * Uses the same codes and order as toHanjaGanji; "H" and "07" both give "신", so the Hangul
     * output alone cannot tell those codes apart.
     */
    private String toHangulGanji(String value){
        String t = value.equals("A") ? "갑" : "";
        t = value.equals("B") ? "을" : t;
        t = value.equals("C") ? "병" : t;
        t = value.equals("D") ? "정" : t;
        t = value.equals("E") ? "무" : t;
        t = value.equals("F") ? "기" : t;
        t = value.equals("G") ? "경" : t;
        t = value.equals("H") ? "신" : t;
        t = value.equals("I") ? "임" : t;
        t = value.equals("J") ? "계" : t;

        t = value.equals("11") ? "자" : t;
        t = value.equals("12") ? "축" : t;
        t = value.equals("01") ? "인" : t;
        t = value.equals("02") ? "묘" : t;
        t = value.equals("03") ? "진" : t;
        t = value.equals("04") ? "사" : t;
        t = value.equals("05") ? "오" : t;
        t = value.equals("06") ? "미" : t;
        t = value.equals("07") ? "신" : t;
        t = value.equals("08") ? "유" : t;
        t = value.equals("09") ? "술" : t;
        t = value.equals("10") ? "해" : t;

        return t;
    }



}
