/*
 * Owns the local SQLite file that stores saved user entries in one table, ManseUserDb. getInstance
 * hands out one shared helper. SQLiteOpenHelper calls onCreate on first open to build the table,
 * and calls onUpgrade when the stored schema version is older. The column list matches ManseUser's
 * fields in order, with _id standing for its id.
 */
package com.brilalin.taro.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.MessageFormat;

public class ManseUserDbHelper extends SQLiteOpenHelper {

    private static ManseUserDbHelper instance;

    private ManseUserDbHelper(Context context){
        // Opens or creates ManseUserDb.db at schema version 2; raising this number is what
        // triggers onUpgrade on existing installs.
        super(context,"ManseUserDb.db",null, 2);
    }

    /**
     * Synchronized so two threads cannot both see null and build two helpers; the context from the
     * first call is kept and later ones are ignored.
     */
    public static synchronized ManseUserDbHelper getInstance(Context context){
        if(instance==null){

            instance = new ManseUserDbHelper(context);}
        return instance;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Element k fills placeholder {k} in the format string below, so inserting or reordering a
        // name shifts every later column onto the wrong type.
        Object[] dbs = new Object[]{
                "ManseUserDb",
                "_id",
                "f_name",
                "f_birthdate",
                "f_birthtime",
                "f_solunar",
                "f_youn",
                "f_sex",
                "f_year",
                "f_month",
                "f_day",
                "f_hour",
                "f_min",
                "f_year_h",
                "f_year_e",
                "f_month_h",
                "f_month_e",
                "f_day_h",
                "f_day_e",
                "f_timeset",
                "f_lunardate",
                "f_solardate",
                "f_flag",
                "f_manse_memo"
        };

        String query = MessageFormat.format("CREATE TABLE IF NOT EXISTS {0} ( {1} INTEGER PRIMARY KEY AUTOINCREMENT, {2} TEXT, {3} TEXT, {4} TEXT, {5} TEXT, {6} TEXT, {7} TEXT, {8} TEXT, {9} TEXT, {10} TEXT, {11} TEXT, {12} TEXT, {13} TEXT, {14} TEXT, {15} TEXT, {16} TEXT, {17} TEXT, {18} TEXT, {19} DATETIME, {20} TEXT, {21} TEXT, {22} INTEGER, {23} TEXT );", dbs);
        db.execSQL(query); // 테이블생성

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            Log.d("111111111111", "구버전 : " + oldVersion + " \n신버전 : " + newVersion);
            // Tables created at version 1 lack the memo column that onCreate now includes, so only
            // upgrades from below 2 add it.
            if (oldVersion < 2) {
                addMemoColumn(db);
            }
        }catch(SQLException se){
        }
    }

    private void addMemoColumn(SQLiteDatabase db) {
        // The column is added with no declared type, whereas onCreate declares it TEXT.
        db.execSQL("ALTER TABLE ManseUserDb ADD COLUMN f_manse_memo");
    }
}
