/*
 * Turns ad callback codes into short text messages and hands each one straight to a
 * caller-supplied Handler, while recording the latest ad outcome in two shared static flags. Each
 * method follows the same path. It picks a branch from one string argument, may set BANNER_NO_AD
 * and NO_AD, and builds a text of the form "prefix[ code ] suffix". It then puts that text in
 * Message.obj and calls dispatchMessage, which runs the handler's handling on the calling thread
 * instead of queuing it. Only the type or code argument steers the result; the other two strings
 * are not read. The flags are last-write-wins: a success writes "SUCCESS" ("NO" for house ads),
 * and any handled failure or error writes "NO".
 */
package com.brilalin.ads;

import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

/**
 * Holds only static members, so serializing an instance carries none of the flag state.
 */
public final class AplusCode implements Serializable {

    /**
     * Empty until the first success, fail or error callback writes "SUCCESS" or "NO" into it;
     * public and mutable, so any code can read or reset it.
     */
    public static String BANNER_NO_AD = "";
    /**
     * Written together with BANNER_NO_AD, with the same value in every branch that sets either, so
     * the two stay equal unless outside code changes one.
     */
    public static String NO_AD = "";

    /**
     * Maps a playback or display event name to an upper-case label and dispatches "onAdEvent[ name
     * ] LABEL"; for example "midQ" yields "onAdEvent[ midQ ] MIDQ". The literal is the receiver of
     * equals, so matching is case-sensitive and a null name is simply unmatched. An unknown name
     * such as "pause" returns before anything is dispatched, and no branch here touches the ad
     * flags.
     */
    public static void onAdEvent(String adType, String param2, String param3, Handler mMyHandler) {
        // Only obj is filled; what and the arg fields stay zero, so a handler shared by all four
        // methods can tell them apart only by the text prefix.
        Message msg = new Message();
        StringBuilder builder;
        String suffix;
        if ("click".equals(adType)) {
            builder = new StringBuilder();
            builder.append("onAdEvent[ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "CLICK";
        } else if ("close".equals(adType)) {
            builder = new StringBuilder();
            builder.append("onAdEvent[ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "CLOSE";
        } else if ("complete".equals(adType)) {
            builder = new StringBuilder();
            builder.append("onAdEvent[ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "COMPLETE";
        } else if ("imp".equals(adType)) {
            builder = new StringBuilder();
            builder.append("onAdEvent[ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "IMP";
        } else if ("skip".equals(adType)) {
            builder = new StringBuilder();
            builder.append("onAdEvent[ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "SKIP";
        } else if ("start".equals(adType)) {
            builder = new StringBuilder();
            builder.append("onAdEvent[ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "START";
        } else if ("firstQ".equals(adType)) {
            builder = new StringBuilder();
            builder.append("onAdEvent[ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "FIRSTQ";
        } else if ("midQ".equals(adType)) {
            builder = new StringBuilder();
            builder.append("onAdEvent[ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "MIDQ";
        } else if ("thirdQ".equals(adType)) {
            builder = new StringBuilder();
            builder.append("onAdEvent[ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "THIRDQ";
        } else if ("objshow".equals(adType)) {
            builder = new StringBuilder();
            builder.append("onAdEvent[ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "OBJSHOW";
        } else if (!"objhide".equals(adType) && !"ended".equals(adType)) {
            return;
        } else {
            builder = new StringBuilder();
            builder.append("onAdEvent[ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "OBJHIDE";
        }

        builder.append(suffix);
        msg.obj = builder.toString();
        // dispatchMessage calls the handler directly on this thread, so its work finishes before
        // this method returns; a null handler throws NullPointerException here.
        mMyHandler.dispatchMessage(msg);
    }

    /**
     * Records a successful ad load. The type "house" sets both flags to "NO" and uses the first
     * suffix text. Every other type, including null (printed as "null"), sets both flags to
     * "SUCCESS" and uses the second suffix.
     */
    public static void onAdSuccessCode(String adType, String param2, String param3, Handler mMyHandler) {
        Message msg = new Message();
        StringBuilder builder;
        String suffix;
        // A house result is stored as "NO" just like a failure, so code that checks the flags for
        // "SUCCESS" treats it as no ad even though a success callback arrived.
        if ("house".equals(adType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdSuccessCode [ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "광고 성공 : 무료";
        } else {
            BANNER_NO_AD = "SUCCESS";
            NO_AD = "SUCCESS";
            builder = new StringBuilder();
            builder.append("onAdSuccessCode [ ");
            builder.append(adType);
            builder.append(" ] ");
            suffix = "광고 성공 : 유료";
        }

        builder.append(suffix);
        msg.obj = builder.toString();
        mMyHandler.dispatchMessage(msg);
    }

    /**
     * Maps a failure code, given as a string in the second parameter, to a label and dispatches
     * "onAdFailCode [ code ] LABEL". Every branch, the fallback included, sets both flags to "NO",
     * so any failure call overrides an earlier success. Codes are compared as exact strings, so "
     * 404" or "0404" reach the fallback and get the label "etc"; a null code also lands there and
     * prints as "null".
     */
    public static void onAdFailCode(String param1, String failType, String param3, Handler mMyHandler) {
        Message msg = new Message();
        StringBuilder builder;
        String suffix;
        if ("404".equals(failType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "NOAD";
        } else if ("408".equals(failType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "TIMEOUT";
        } else if ("415".equals(failType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "ERROR_PARSING";
        } else if ("498".equals(failType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "DUPLICATIONCALL";
        } else if ("499".equals(failType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "ERROR";
        } else if ("501".equals(failType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "ERROR_NOTSUPPORT_BROWSER";
        } else if ("502".equals(failType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "ERROR_NOTSUPPORT_IOS";
        } else if ("503".equals(failType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "ERROR_NOTSUPPORT_ANDROID";
        } else if ("405".equals(failType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "NEEDSYNC";
        } else if ("1000".equals(failType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "DEVICE_NETWORK_ERROR";
        } else if ("408".equals(failType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "DEVICE_RENDERING_TIMEOUT";
        } else if ("2000".equals(failType)) {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "DEVICE_SETTING_ERROR";
        } else {
            BANNER_NO_AD = "NO";
            NO_AD = "NO";
            builder = new StringBuilder();
            builder.append("onAdFailCode [ ");
            builder.append(failType);
            builder.append(" ] ");
            suffix = "etc";
        }

        // The suffix is appended after the branch so one shared tail builds the text for every
        // code, e.g. "503" gives "onAdFailCode [ 503 ] ERROR_NOTSUPPORT_ANDROID".
        builder.append(suffix);
        msg.obj = builder.toString();
        mMyHandler.dispatchMessage(msg);
    }

    /**
     * Parses the first parameter as an integer and maps -1 through -15 to labels, dispatching
     * "onAdErrorCode[ n ] LABEL" and setting both flags to "NO". Any other number, such as 0 or
     * -16, returns without changing the flags or dispatching anything.
     */
    public static void onAdErrorCode(String failType, String param2, String param3, Handler mMyHandler) {
        Message msg = new Message();
        // Integer.valueOf throws NumberFormatException for null, empty, padded or non-numeric text
        // such as "timeout", so callers must pass a plain decimal integer.
        int errorCode = Integer.valueOf(failType);
        StringBuilder builder;
        String suffix;
        // Switching on the parsed value normalises the printed code: "-08" parses to -8 and
        // produces "onAdErrorCode[ -8 ] ERROR_TIMEOUT".
        switch (errorCode) {
            case -15:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_TOO_MANY_REQUESTS";
                break;
            case -14:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_FILE_NOT_FOUND";
                break;
            case -13:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_FILE";
                break;
            case -12:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_BAD_URL";
                break;
            case -11:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_FAILED_SSL_HANDSHAKE";
                break;
            case -10:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_UNSUPPORTED_SCHEME";
                break;
            case -9:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_REDIRECT_LOOP";
                break;
            case -8:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_TIMEOUT";
                break;
            case -7:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_IO";
                break;
            case -6:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_CONNECT";
                break;
            case -5:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_PROXY_AUTHENTICATION";
                break;
            case -4:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_AUTHENTICATION";
                break;
            case -3:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_UNSUPPORTED_AUTH_SCHEME";
                break;
            case -2:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_HOST_LOOKUP";
                break;
            case -1:
                BANNER_NO_AD = "NO";
                NO_AD = "NO";
                builder = new StringBuilder();
                builder.append("onAdErrorCode[ ");
                builder.append(errorCode);
                builder.append(" ] ");
                suffix = "ERROR_UNKNOWN";
                break;
            default:
                return;
        }

        builder.append(suffix);
        msg.obj = builder.toString();
        mMyHandler.dispatchMessage(msg);
    }
}
