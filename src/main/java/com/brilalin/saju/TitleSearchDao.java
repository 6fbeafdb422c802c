/*
 * Finds rows of F020 whose DB_title contains the search text and returns the open cursor, which
 * the caller must read and close.
 */
package com.brilalin.saju;

import android.database.Cursor;

import com.brilalin.database.DatabaseHelper;

public class TitleSearchDao extends DatabaseHelper {

    public Cursor search(String searchText) {

        String sql = " SELECT * FROM F020" + " WHERE DB_title LIKE ?";

        return getDatabase().rawQuery(sql, new String[]{"%" + searchText + "%"});
    }
}
