/*
 * Groups static helpers that take an Android Context to reach system services. insertCalendarEvent
 * parses dates, builds event values and, after checking the calendar write permission, inserts the
 * event and hands the new event id to setReminder, which adds an alert reminder. isAppForeground
 * combines the screen power state with isAppIsInBackground, whose process check runs only when its
 * flag is "1". Most failures are caught and logged rather than thrown to the caller.
 */
package ad.visibility;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.CalendarContract;
import android.util.Log;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/**
 * AppUtil
 * description : application 에서 필요한 기능 제공
 */
public class AppUtil {

	/**
	 * 값 null 여부 체크
	 *
	 * @param value value to check
	 * @return check result
	 */
	public static boolean checkNullString(String value) {
		// Null, empty and whitespace-only strings all count as empty; e.g. "  " trims to length 0
		// and returns true.
		if (value == null || value.length() <= 0 || value.trim().length() <= 0) {
			return true;
		}
		return false;
	}

	/**
	 * 내부 파일 캐시를 삭제하는 메소드
	 *
	 * @param context
	 * @param dir
	 */
	public static void clearApplicationCache(Context context, File dir) {
		if (null == dir) {
			// A null dir means start from the app cache directory; recursion handles
			// subdirectories, so files are deleted depth-first while the directories themselves
			// are kept.
			dir = context.getCacheDir();
		}
		if (null == dir)
			return;
		// If listFiles yields null, the resulting exception ends the walk inside the empty catch.
		File[] children = dir.listFiles();
		try {
			for (int i = 0; i < children.length; i++) {
				if (children[i].isDirectory())
					clearApplicationCache(context, children[i]);
				else children[i].delete();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Description : 인코딩 하여 리턴
	 * @param value 인코딩할 값
	 * @return 인코딩된 값
	 */
	public static String getEncode(String value) {
		try {
			// The value is trimmed before encoding and spaces inside become '+'; a null value
			// lands in the catch and yields an empty string.
			value = java.net.URLEncoder.encode(value.trim() ,"UTF-8");

			return value.trim();
		} catch (Exception e) {
			Logger.error("getEncode : "+Log.getStackTraceString(e));
		}

		return "";
	}

	/**
	 * create UUID key
	 * @return uuid
	 */
	public static String getUUIDKey() {
		UUID uuid = null;
		uuid = UUID.randomUUID();
		return uuid.toString();
	}


	public static void insertCalendarEvent(Context activity, String startDate, String endDate, String title, String content, String alertTime) { // 일자, 일자, 타이틀, 내용, 알림시간
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			// Dates must be yyyy-MM-dd and each parses to local midnight, so equal start and end
			// dates give a zero-length event; a parse failure is caught below.
			long startTime = dateFormat.parse(startDate).getTime();
			long endTime = dateFormat.parse(endDate).getTime();

			ContentResolver cr = activity.getContentResolver();
			ContentValues values = new ContentValues();

			// The > 0 guards skip dates at or before the epoch, leaving that column unset.
			if(startTime > 0) values.put(CalendarContract.Events.DTSTART, startTime);
			if(endTime > 0) values.put(CalendarContract.Events.DTEND, endTime);

			// 시간대 설정
			DateFormat tz = new SimpleDateFormat(
					"yyyy-MM-dd'T'HH:mm:ssZ");
			tz.setTimeZone(TimeZone.getTimeZone("GMT"));
			tz.format(new Date(System.currentTimeMillis()));

			// 일정 추가
			values.put(CalendarContract.Events.TITLE, title);
			values.put(CalendarContract.Events.DESCRIPTION, content);
			// The event goes into calendar id 1 and uses the device's default time zone.
			values.put(CalendarContract.Events.CALENDAR_ID, 1);
			values.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
			System.out.println(Calendar.getInstance().getTimeZone().getID());
			// Without WRITE_CALENDAR permission the method returns quietly and inserts nothing.
			if(androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED){
				return;
			}
			Uri euri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
			// The inserted event id is the last path segment of the returned URI and links the
			// reminder to this event.
			long eid = Long.parseLong(euri.getLastPathSegment());

			// 알림 설정
			if(!"".equals(alertTime)) {
				int alarmTime = Integer.parseInt(alertTime); // 알림시간을 분단위로 입력, 예) 1시간 전 알림=60분
				setReminder(activity, cr, eid, alarmTime);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public static boolean isAppForeground(Context context, String appBackgroundCheckFlag) {
		boolean foreGroundState = true;
		/* 스크린 켜짐 상태 확인 START */
		PowerManager powerManager;
		powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

		String appStatus;
		// A screen that is off counts as not foreground without checking processes.
		if(powerManager.isScreenOn())
		{
			appStatus = "화면 켜짐 상태 : 정상";
			Logger.debug(appStatus);

			/* 스크린 켜짐 상태 확인 END */
			boolean isBackGround = AppUtil.isAppIsInBackground(context, appBackgroundCheckFlag);

			if(!isBackGround){
				appStatus = "포그라운드 상태 : 정상";
			}
			else{
				appStatus = "백그라운드 상태 : 비정상";
				foreGroundState = false;
			}

		}
		else{
			appStatus = "화면 꺼짐 상태 : 비정상";
			foreGroundState = false;
		}

		Logger.debug(appStatus);
		return foreGroundState;
	}

	public static boolean isAppIsInBackground(Context context, String appCheckFlag) {
		boolean isInBackground = false;

		// Only flag "1" enables the process check; any other value, null included, reports
		// foreground.
		if("1".equals(appCheckFlag)) {
			isInBackground = true;
			try {
				ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				// Above KITKAT_WATCH (API 20) the running process list is scanned because
				// getRunningTasks is limited on newer versions; the app counts as foreground if
				// any process of foreground importance lists this package.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {

					List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
					if (runningProcesses != null && runningProcesses.size() > 0) {
						for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
							if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
								for (String activeProcess : processInfo.pkgList) {
									if (activeProcess.equals(context.getPackageName())) {
										isInBackground = false;
									}
								}
							}
						}
					} else {
						isInBackground = true;
					}
				} else {
					// Older versions compare the package of the top activity in the most recent
					// task.
					List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
					if (taskInfo != null && taskInfo.size() > 0) {
						ComponentName componentInfo = taskInfo.get(0).topActivity;
						if (componentInfo.getPackageName().equals(context.getPackageName())) {
							isInBackground = false;
						} else {
							isInBackground = true;
						}
					} else {
						isInBackground = true;
					}
				}
			} catch (Exception e) {
				if (Logger.ISLOG) e.printStackTrace();

				isInBackground = true;
			} catch (Throwable t) {
				isInBackground = true;
			}
		} else {
			isInBackground = false;
		}
		return isInBackground;
	}

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		//should check null
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			Logger.debug("isOnline true");
			return true;
		}

		Logger.warn("isOnline false");
		return false;
	}

	/**
	 * Steps through multiples of nSize and keeps the largest not above maxSize; e.g. nSize 50 and
	 * maxSize 175 give 50, 100, 150, then 200 stops the loop and 150 is returned. If nSize alone
	 * exceeds maxSize the result is 0.
	 */
	public static int nearSize(int nSize, float maxSize) {
		int result = 0,start=1;
		while(true) {
			int next = nSize * start;
			if (next <= maxSize) {
				Logger.debug("maxSize : "+maxSize);
				Logger.debug("start : "+start);
				Logger.debug("result : "+next);
				result = next;
				start++;
			} else break;
		}
		return result;
	}

	public static void setReminder(Context context, ContentResolver cr, long eid, int time){
		try {
			ContentValues values = new ContentValues();
			values.put(CalendarContract.Reminders.MINUTES, time);
			values.put(CalendarContract.Reminders.EVENT_ID, eid);
			values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

			if(androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED){
				return;
			}
			cr.insert(CalendarContract.Reminders.CONTENT_URI, values);

			// Queries back this event's reminders only to print the first one's minutes.
			Cursor c = CalendarContract.Reminders.query(cr, eid, new String[]{CalendarContract.Reminders.MINUTES});

			if (c.moveToFirst()) {
				System.out.println("calendar" + c.getInt(c.getColumnIndex(CalendarContract.Reminders.MINUTES)));
			}
			c.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
