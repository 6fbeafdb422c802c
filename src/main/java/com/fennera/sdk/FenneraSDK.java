package com.fennera.sdk;

import android.content.Context;

/**
 * SDK 초기화. The app calls init once at launch with its media code; until then get() is null and
 * the dialogs wait and no ad is requested.
 */
public class FenneraSDK {
    private static FenneraSDK instance;

    final String mediaCode;

    private FenneraSDK(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public static void init(Context context, String mediaCode) {
        // A second call replaces the instance. The context is not kept.
        instance = new FenneraSDK(mediaCode);
    }

    /**
     * The context is not read. This returns null until init has run.
     */
    public static FenneraSDK get(Context context) {
        return instance;
    }
}
