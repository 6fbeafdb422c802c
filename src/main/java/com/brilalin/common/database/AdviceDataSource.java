package com.brilalin.common.database;

import android.database.Cursor;

import com.brilalin.advice.Models.AdviceModel;
import com.brilalin.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the counsellors of one consultation category from the advice table.
 */
public class AdviceDataSource extends DatabaseHelper {

    // category is one of the tab names: 타로상담, 역학상담, 신점상담, 꿈해몽, 택일상담, 작명/개명
    public List<AdviceModel> getAdviceDb(String category) {
        List<AdviceModel> adviceList = new ArrayList<>();
        // The SELECT lists the columns in AdviceModel constructor order. The category is bound as
        // an argument, so its text is matched literally.
        Cursor cur = getDatabase().rawQuery(" SELECT calldirectno, advicecategory, name, callno, categort01, categort02,"
                + " categort03, categort04, categort05, mainword, word, career, adviceimg FROM advice WHERE advicecategory = ?",
                new String[]{category});
        // An unknown category returns an empty list, never null.
        if (cur != null) {
            while (cur.moveToNext()) {
                adviceList.add(new AdviceModel(cur.getString(0), cur.getString(1), cur.getString(2), cur.getString(3),
                        cur.getString(4), cur.getString(5), cur.getString(6), cur.getString(7), cur.getString(8),
                        cur.getString(9), cur.getString(10), cur.getString(11), cur.getString(12)));
            }
            cur.close();
        }
        return adviceList;
    }
}
