/*
 * Static helpers that read this app's package data from the PackageManager: its signing-key hash,
 * installed version name and Play Store link. They also check for a running service and whether a
 * server-supplied version is newer than the installed one. A failed package lookup is printed and
 * returned as null.
 */
package com.brilalin.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppUtils {

    /**
     * Hashes each signing certificate with SHA and Base64-encodes the digest. With several
     * signatures only the last one's hash is kept, and null is returned when the package or the
     * algorithm cannot be found.
     */
    public static String getKeyHash(Context context) {
        String keyhash = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(getPackageName(context), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                keyhash = new String(Base64.encode(md.digest(), 0));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return keyhash;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPackageVersion(Context context) {
        String packageName = context.getPackageName();
        String version = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static Uri getPlayStoreUri(Context context) {
        return Uri.parse("market://details?id=" + getPackageName(context));
    }

    public static boolean isServiceRunning(Context context, Class serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name, so the Class passed must be the service class
        // itself.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false when the installed version name cannot be read. serverVersion must be
     * non-null, since compareVersions calls trim on it.
     */
    public static boolean isUpdateAvailable(Context context, String serverVersion) {
        String currentVersion = getPackageVersion(context);

        if (currentVersion == null) {
            return false;
        }
        System.out.println(currentVersion);

        if (compareVersions(currentVersion, serverVersion) < 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares dot-separated numeric parts from left to right, counting the missing parts of the
     * shorter version as 0. For 1.2 against 1.2.1, the third part is 0 versus 1, so the result is
     * -1. For 1.10 against 1.9 it is 10 versus 9, so the result is 1, unlike a string comparison.
     * A part that is not a plain number throws NumberFormatException.
     */
    private static int compareVersions(String a, String b) {
        String[] aParts = a.trim().split("\\.");
        String[] bParts = b.trim().split("\\.");
        int length = Math.max(aParts.length, bParts.length);
        for (int i = 0; i < length; i++) {
            long aPart = i < aParts.length ? Long.parseLong(aParts[i].trim()) : 0;
            long bPart = i < bParts.length ? Long.parseLong(bParts[i].trim()) : 0;
            if (aPart != bPart) {
                return aPart < bPart ? -1 : 1;
            }
        }
        return 0;
    }

}
