/*
 * Computes a lotto fortune for the user cached in PrefStore. Digits of the user's solar birth
 * date, birth hour and sex are mixed with the date of the current week's Sunday into a weighted
 * sum. The sum is reduced to a key from "lotto000" to "lotto047", and the matching row of
 * hf_lotto_unse is read from the inherited database into a three-element array.
 */
package com.brilalin.saju;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brilalin.database.DatabaseHelper;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.prefs.PrefStore;

import java.util.Calendar;

public class LottoFortuneDao extends DatabaseHelper {

    private PrefStore userPrefs;

    public LottoFortuneDao(Context context) {
        userPrefs = PrefStore.getInstance(context);
    }

    public String[] getLottoFortune() {

        // f_solardate must be at least eight characters and f_hour a numeric string, or the
        // substring and parseInt calls below throw before any query runs.
        ManseUser user = userPrefs.getUserData();
        Calendar receiver = Calendar.getInstance();
        String[] arrSaju = new String[3];

        // mm holds the first four characters of f_solardate, yy the next two and dd the two after;
        // only the last two characters of mm enter the sum.
        String mm = user.getF_solardate().substring(0, 4);

        String yy = user.getF_solardate().substring(4, 6);
        String dd = user.getF_solardate().substring(6, 8);
        String hh = user.getF_hour();

        Calendar cal22 = Calendar.getInstance();
        int week = cal22.get(Calendar.DAY_OF_WEEK);

        // move back to the Sunday of the current week
        if (week > 0) week = 1 - week;
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so week becomes 0 to -6 and the date moves back
        // to Sunday; for Wednesday (4) it moves back three days, and a day below 1 rolls into the
        // previous month because Calendar is lenient by default.
        cal22.set(cal22.get(Calendar.YEAR), cal22.get(Calendar.MONTH), cal22.get(Calendar.DATE) + (week));
        int n = (cal22.get(Calendar.YEAR));
        // Calendar.MONTH and Calendar.LONG_FORMAT are both 2, so the OR still reads MONTH; m is
        // zero-based, which is why the sum uses m + 1.
        int m = (cal22.get(Calendar.MONTH |  Calendar.LONG_FORMAT));
        int d = (cal22.get(Calendar.DATE));

        int total = 0;

        total = 5 * Integer.parseInt(mm.substring(2)) +
                3 * Integer.parseInt(yy) +
                1 * Integer.parseInt(dd) +
                7 * Integer.parseInt(hh) +
                1 * (n - 2000) +
                3 * (m + 1) +
                5 * d;

        if (user.getF_sex().equals("F")) total += 9;
        else total += 0;

        // For a non-negative total, m_roof is 0 to 47 and is zero-padded to three digits, so 5
        // becomes "lotto005" and 23 becomes "lotto023".
        int m_roof = total % 48;
        String result = "";


        if (m_roof < 10) result = "00" + m_roof;
        else if (m_roof < 100) result = "0" + m_roof;
        else result = Integer.toString(m_roof);

        result = "lotto" + result;
        SQLiteDatabase db = getDatabase();
        Cursor cur = db.rawQuery(" SELECT lotto_ju, lotto_unse, hope FROM hf_lotto_unse" +
                " WHERE F1 = '" + result + "' ", null);

        // Only the first matching row is used, and a missing row leaves all three slots null; the
        // slots hold lotto_ju, hope and lotto_unse in that order, not the SELECT order.
        if (cur != null) {
            int sangColIdx = cur.getColumnIndex("lotto_ju");
            int isangColIdx = cur.getColumnIndex("hope");
            int iisangColIdx = cur.getColumnIndex("lotto_unse");
            if (cur.moveToFirst()) {
                arrSaju[0] = cur.getString(sangColIdx).trim();
                arrSaju[1] = cur.getString(isangColIdx).trim();
                arrSaju[2] = cur.getString(iisangColIdx).trim();
            }
            cur.close();
        }
        return arrSaju;
    }

}
