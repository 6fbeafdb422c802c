/*
 * Reads and writes single typed values in the private preference file "fennera_sdk". Each call
 * gets the file through the context. Each write is applied asynchronously with apply(), which
 * updates the in-memory copy at once, so a read right after a write in the same process sees the
 * new value.
 */
package com.fennera.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK 설정과 캐시 (SharedPreferences "fennera_sdk"). Absent values read as "", 0 and false.
 */
public class SpManager {

    /**
     * getSharedPreferences returns the same cached instance for a given name within a process, so
     * looking it up on every access stays cheap.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("fennera_sdk", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0);
    }

    public static void setLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 팝업 배경 어둡기; -1 when not set, and the dialogs then use their own.
     */
    public static float getFloat(Context context) {
        return prefs(context).getFloat("Key.DIM_AMOUNT", -1f);
    }
}
