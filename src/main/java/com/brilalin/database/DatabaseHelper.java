/*
 * Opens a fixed SQLite file in the app's files directory in read-write mode on first request and
 * keeps the handle in the public mDatabase field.
 */
package com.brilalin.database;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class DatabaseHelper {
    public SQLiteDatabase	mDatabase = null;

    public final SQLiteDatabase getDatabase() {
        // When the file does not exist, openDatabase leaves mDatabase null, so this returns null
        // and the next call tries again.
        if(mDatabase == null) {
            openDatabase();
        }
        return mDatabase;
    }

    public final void closeDatabase() {
        if(mDatabase != null) {
            mDatabase.close();
        }
    }

    public final void openDatabase() {
        // 사용할 데이터베이스 파일이 있는 디렉토리에 대한 경로
        String databasePath = "/data/data/com.brilalin/files/perpetualcalendarlite.db";
        File databaseFile = new File(databasePath);
        // 데이터베이스 객체 생성 및 열기
        if(databaseFile.exists()){  //데이터 베이스파일 있나?
            mDatabase = SQLiteDatabase.openDatabase(databaseFile.getAbsolutePath(),
                    null,
                    SQLiteDatabase.OPEN_READWRITE);
        }
    }


}
