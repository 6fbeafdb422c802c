/*
 * Keeps a record of installed icons in the install_icon table of a version-1 SQLite database.
 * SQLiteOpenHelper calls onCreate to create the table the first time the database opens.
 * insertInstallIcon opens the writable database for each insert and closes it afterwards.
 */
package com.fennera.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 설치된 바콘 바로가기 기록 (database "fennera_bacon.db").
 */
public class BaconDB extends SQLiteOpenHelper {

    public BaconDB(Context context) {
        super(context, "fennera_bacon.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or unique constraint, so inserting the same title and url twice
        // adds two rows.
        db.execSQL("CREATE TABLE install_icon (title TEXT, url TEXT, installed INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertInstallIcon(String title, String url) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("url", url);
        // Stores the time of the insert, in milliseconds since the epoch, in the INTEGER column.
        values.put("installed", System.currentTimeMillis());
        SQLiteDatabase db = getWritableDatabase();
        // insert returns the new row id, or -1 on error, and that result is discarded.
        db.insert("install_icon", null, values);
        db.close();
    }
}
