/*
 * Sends debug lines to Logcat under the single tag "FenneraSDK". The two-argument form puts its
 * own label in front of the message.
 */
package com.fennera.manager;

import android.util.Log;

public class LogPrint {
    private static final String TAG = "FenneraSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(TAG, tag + " : " + msg);
    }
}
