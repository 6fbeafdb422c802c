/*
 * Reads calendar and fortune lookup tables through the database returned by the inherited
 * getDatabase(). getCalendarDb loads per-day rows for a month prefix and turns their coded stem
 * and branch fields into characters. getChoiceMarriage returns twelve labels for an age and sex,
 * while getChoiceGoodDay and getTriangle each read a single cell whose column name is built from
 * the argument, returning "" when no row matches. Each method closes its cursor after reading.
 */
package com.brilalin.ChooseDay;

import android.database.Cursor;

import com.brilalin.database.DatabaseHelper;

import java.util.ArrayList;

public class ChooseDayDatabase extends DatabaseHelper {


    /**
     * Maps A to J to the ten heavenly stems and "01" to "12" to the twelve earthly branches, with
     * "01" as 寅 and "11" as 子; any other code gives "".
     */
    private String getHanjaChar(String dayHPart) {
        String dayH = "";
        if (dayHPart.equals("A")) { dayH = "甲"; }
        if (dayHPart.equals("B")) { dayH = "乙"; }
        if (dayHPart.equals("C")) { dayH = "丙"; }
        if (dayHPart.equals("D")) { dayH = "丁"; }
        if (dayHPart.equals("E")) { dayH = "戊"; }
        if (dayHPart.equals("F")) { dayH = "己"; }
        if (dayHPart.equals("G")) { dayH = "庚"; }
        if (dayHPart.equals("H")) { dayH = "辛"; }
        if (dayHPart.equals("I")) { dayH = "壬"; }
        if (dayHPart.equals("J")) { dayH = "癸"; }
        if (dayHPart.equals("11")) { dayH = "子"; }
        if (dayHPart.equals("12")) { dayH = "丑"; }
        if (dayHPart.equals("01")) { dayH = "寅"; }
        if (dayHPart.equals("02")) { dayH = "卯"; }
        if (dayHPart.equals("03")) { dayH = "辰"; }
        if (dayHPart.equals("04")) { dayH = "巳"; }
        if (dayHPart.equals("05")) { dayH = "午"; }
        if (dayHPart.equals("06")) { dayH = "未"; }
        if (dayHPart.equals("07")) { dayH = "申"; }
        if (dayHPart.equals("08")) { dayH = "酉"; }
        if (dayHPart.equals("09")) { dayH = "戌"; }
        if (dayHPart.equals("10")) { dayH = "亥"; }
        return dayH;
    }


    public ArrayList<ChooseDayManseModels> getCalendarDb(String monthNo) {
        ArrayList<ChooseDayManseModels> mansedata = new ArrayList<>();
        // The LIKE pattern matches rows whose no starts with monthNo, and ordering by no puts the
        // list in the order the adapter indexes as day minus one.
        Cursor cur = getDatabase()
                .rawQuery(" SELECT * FROM mansedata WHERE no LIKE ?  ORDER BY no asc ", new String[]{monthNo + "%"});
        if (cur != null) {
            while (cur.moveToNext()) {
                // Columns are read by position: 3 and 5 to 9; columns 0 to 2 and 4 are not used.
                String umdate = cur.getString(3);   //음력날짜
                String year_e = cur.getString(5);   //년한글
                String month_e = cur.getString(6);  //월한글
                String day_e = cur.getString(7);    //일한글
                String youn = cur.getString(8);     //윤년
                String day_son = cur.getString(9);  //손없는날

                ChooseDayManseModels mCalendarModels =
                        new ChooseDayManseModels(umdate, getHanjaChar(year_e), getHanjaChar(month_e), getHanjaChar(day_e), youn, day_son);
                mansedata.add(mCalendarModels);
            }
            cur.close();
        }
        return mansedata;
    }

    public String getChoiceGoodDay(String month, String day) {
        String result = "";
        // month is inserted into the SQL text as a column name, while day is bound as a parameter;
        // the adapter passes "month_" plus a branch character.
        Cursor cur = getDatabase()
                .rawQuery(" SELECT " + month + " FROM tojung_choice_goodday WHERE day_e = ?", new String[]{String.valueOf(day)});

        if (cur != null) {
            int index = cur.getColumnIndex(month);
            if (cur.moveToFirst()) {
                // Only the first matching row is read.
                result = cur.getString(index);
            }
            cur.close();
        }
        return result;
    }



    /**
     * Returns one model per matching row, with columns 2 to 13 as t01 to t12; the adapter reads
     * only the first.
     */
    public ArrayList<ChooseDayModels> getChoiceMarriage(String age,  String gender) {
        ArrayList<ChooseDayModels> marriages = new ArrayList<>();
        Cursor cur = getDatabase()
                .rawQuery(" SELECT * FROM tojung_choice_marriage WHERE t_age = ? and  t_sex = ?",
                        new String[]{String.valueOf(age), String.valueOf(gender)});
        if (cur != null) {
            while (cur.moveToNext()) {
                String t01 = cur.getString(2);
                String t02 = cur.getString(3);
                String t03 = cur.getString(4);
                String t04 = cur.getString(5);
                String t05 = cur.getString(6);
                String t06 = cur.getString(7);
                String t07 = cur.getString(8);
                String t08 = cur.getString(9);
                String t09 = cur.getString(10);
                String t10 = cur.getString(11);
                String t11 = cur.getString(12);
                String t12 = cur.getString(13);

                ChooseDayModels mChooseDayModels =
                        new ChooseDayModels(t01, t02, t03, t04, t05, t06, t07, t08, t09, t10, t11, t12);
                marriages.add(mChooseDayModels);
            }
            cur.close();
        }
        return marriages;
    }


    public String getTriangle(String year, String day) {
        String result = "";
        Cursor cur = getDatabase()
                .rawQuery(" SELECT y" + year + " FROM tojung_choice_triangle WHERE day LIKE ?", new String[]{String.valueOf(day)});
        if (cur != null) {
            int index = cur.getColumnIndex("y" + year);
            if (cur.moveToFirst()) {
                result = cur.getString(index);
            }
            cur.close();
        }
        return result;


    }
}
