package com.brilalin.database;

import android.content.Context;

import com.brilalin.listener2.DatabasePreparedListener;
import com.brilalin.prefs.PrefStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ensures the database file exists at the expected version, then tells the listener it is ready;
 * all work runs in the constructor.
 */
public class DatabaseInitializer {
	private Context context;
	private DatabaseHelper database;
	private PrefStore settingsStore;
	private DatabasePreparedListener listener;

	public DatabaseInitializer(Context context, DatabasePreparedListener listener) {
		this.context = context;
		settingsStore = PrefStore.getInstance(context);
		database = new DatabaseHelper();
		this.listener = listener;
		checkDatabase();
	}

	// assets 폴더에 있는 데이터베이스 파일을 앱의 files 경로로 복사
	private void copyDatabaseFromAssets() {
		// 사용할 데이터베이스 파일이 있는 디렉토리에 대한 경로
		String databasePath = "/data/data/com.brilalin/files/";
		File databaseDir = new File(databasePath);
		databaseDir.mkdirs(); // 디렉토리가 없을 경우 생성
		// 데이터베이스 파일이 저장될 경로
		File databaseFile = new File(databaseDir,"perpetualcalendarlite.db");

		// assets 폴더에서 데이터베이스 파일을 읽어 files 경로로 복사
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			// The database is shipped in assets under an .mp3 name and copied byte for byte to the
			// .db file.
			inputStream = context.getAssets().open("perpetualcalendarlite.mp3");
			// available() is used as the full file size and a single read fills the buffer, so the
			// whole asset is held in memory at once.
			int size = inputStream.available();

			// 파일이 없을 경우 생성
			databaseFile.createNewFile();

			outputStream = new FileOutputStream(databaseFile);

			byte[] buffer = new byte[size];
			inputStream.read(buffer);
			outputStream.write(buffer);

			inputStream.close();
			outputStream.close();
		} catch (Exception e) {
			// A failed copy is only logged; the version is still set and the listener still
			// notified below.
			e.printStackTrace();
		} finally {
			try {
				// If the asset could not be opened these streams are null and this close throws a
				// NullPointerException that the catch does not handle.
				inputStream.close();
				outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// 데이터베이스 객체 생성 및 열기
		database.openDatabase();

		// 복사가 완료되면 데이터베이스 버전 갱신
		settingsStore.setDatabaseVersion(35);
		// Notification comes after the open and the version update, so the listener sees a
		// prepared database.
		notifyDatabasePrepared();
	}

	// 데이터베이스 파일의 존재 유무 및 버전을 점검
	private void checkDatabase() {
		// A missing file always triggers a fresh copy, whatever the stored version is.
		if (!new File("/data/data/com.brilalin/files/perpetualcalendarlite.db").exists()) {
			// 데이터베이스 파일이 없는 경우 새로 복사
			copyDatabaseFromAssets();
		} else if (settingsStore.getDatabaseVersion() < 35) {
			// 데이터베이스 파일이 있는 경우 버전을 비교하여 최신 데이터베이스로 재설정
			recreateDatabase();
		} else {
			// 버전이 일치하는 경우 데이터베이스 객체 생성 및 열기
			database.openDatabase();
			// Writes back the current version even when it is already current.
			settingsStore.setDatabaseVersion(35);
			notifyDatabasePrepared();
		}
	}

	private void notifyDatabasePrepared() {
		if (listener != null) {
			listener.onDatabasePrepared();
		}
	}

	// 데이터베이스 파일을 삭제하고 assets 폴더에서 최신 데이터베이스 복사하여 재설정
	private void recreateDatabase() {
		// The old file is deleted first so the copy rewrites it from scratch; a failed delete is
		// ignored.
		File databaseFile = new File("/data/data/com.brilalin/files/perpetualcalendarlite.db");
		databaseFile.delete(); //  기존 데이터베이스 파일 삭제
		copyDatabaseFromAssets(); // 최신 데이터베이스 파일 복사
	}
}
