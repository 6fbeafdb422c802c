/*
 * Reads random rows from the taro table through the database exposed by DatabaseHelper: first a
 * random puri_no, then a random card_no and view_content within that puri_no.
 */
package com.brilalin.saju;

import android.database.Cursor;

import com.brilalin.database.DatabaseHelper;

public class TaroRepository extends DatabaseHelper {
    public TaroRepository() {
    }

    public String getRandomTaroNumber() {
        String queryString = "SELECT puri_no FROM taro ORDER BY random() LIMIT 1";
        // Returned unchanged when the cursor is null or the table is empty.
        String LIMIT1 = "";

        Cursor cursor = getDatabase().rawQuery(queryString, null);

        if (cursor != null) {
            int logDateIndex = cursor.getColumnIndex("puri_no");

            // moveToFirst is false when no row came back, and the break makes this loop run at
            // most once.
            while (cursor.moveToFirst()) {
                LIMIT1 = cursor.getString(logDateIndex);
                break;
            }

            cursor.close();
        }

        return LIMIT1;
    }

    // Returns { card_no, view_content } of a random card for the given puri_no
    public String[] getTaroData(String puri_no) {

        String queryString = "SELECT card_no, view_content FROM taro WHERE puri_no=? ORDER BY random() ";
        String taroData[];

        // Both slots stay null when no row matches puri_no.
        taroData = new String[2];

        Cursor cursor = getDatabase().rawQuery(queryString, new String[]{String.valueOf(puri_no)});


        if (cursor != null) {
            int card_no = cursor.getColumnIndex("card_no");
            int view_content = cursor.getColumnIndex("view_content");


            while (cursor.moveToFirst()) {

                taroData[0] = cursor.getString(card_no);
                taroData[1] = cursor.getString(view_content);

                break;
            }

            cursor.close();
        }

        return taroData;
    }


}
