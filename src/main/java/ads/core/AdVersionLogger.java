/*
 * Writes one diagnostic line about the host app, the SDK build constants and a given ad's
 * settings, through both Logger.e and Logger.devLog. The app label and package come from
 * PackageManager, the back-press and auto-finish flags and the ad type are turned into words, and
 * the ad's ids are added last. Each lookup sits in its own try block, so a failure in one keeps
 * its defaults and the line is still written.
 */
package ads.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.mmc.man.data.AdData;

import ad.visibility.Logger;

public class AdVersionLogger {

    /**
     * Flag values for the backPress and autoFinish arguments; showVersion compares only against
     * NOT_USED.
     */
    public static final String NOT_USED = "0";
    public static final String USED = "1";
    public static final String NONE = "-1";

    public static final String TYPE_HTML = "0";
    public static final String TYPE_IMAGE = "1";

    public static final String API_BASE = "base";
    public static final String API_SSP = "ssp";

    /**
     * Ad-type codes matched against data.getApiMode() to choose the logged adType word.
     */
    public static final String API_BANNER = "1";
    public static final String API_INTER = "2";
    public static final String API_ENDING = "3";
    public static final String API_MOVIE = "4";

    public static final String REAL_MODE = "real";
    public static final String DEV_MODE = "dev";


    public static final String SDK_VERSION = "200";
    public static final String SDK_RELEASEDATE = "20210419";
    public static final String SDK_MINSDK = "23";
    public static final String SDK_TARTGETSDK = "30";



    public static void showVersion(Context context, String logStr, AdData data
            , String backPress, String autoFinish) {

        // These defaults reach the log when a lookup fails; if getApplicationInfo throws,
        // packageName already holds the real name and only appName stays app.
        String appName = "app";
        String packageName = "app";
        String backCheck = "check";
        String adType = "none";
        String autoFinishOn = "on";

        Logger.DESTROY();

        try {
            packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            appName = (String) packageManager.getApplicationLabel(applicationInfo);

        } catch (PackageManager.NameNotFoundException e) {
            // The stack trace is printed only when Logger.ISLOG is set, and logging continues with
            // the default app name.
            if (Logger.ISLOG) e.printStackTrace();
        }

        try {
            // Any value other than NOT_USED, null included, keeps check and on; backPress "0" logs
            // uncheck.
            if (NOT_USED.equals(backPress)) {
                backCheck = "uncheck";
            }
            if (NOT_USED.equals(autoFinish)) {
                autoFinishOn = "off";
            }

            // apiMode "2" gives inter, and an unmatched code leaves none. A null data makes
            // getApiMode throw, the catch swallows it and adType stays none, while the back and
            // autofinish words set above are kept.
            if (API_BANNER.equals(data.getApiMode())) {
                adType = "banner";
            } else if (API_INTER.equals(data.getApiMode())) {
                adType = "inter";
            } else if (API_ENDING.equals(data.getApiMode())) {
                adType = "ending";
            } else if (API_MOVIE.equals(data.getApiMode())) {
                adType = "movie";
            }
        } catch (Exception ignored) {
        }

        // With no ad data the API module and mode are logged as null.
        String apiModule = null;
        String apiMode = null;
        try {

            // The ids stay 0 when data is null, so the line then ends in 0 0 0.
            int publisher = 0;
            int media = 0;
            int section = 0;

            if (data != null) {
                publisher = data.getPublisher();
                media = data.getMedia();
                section = data.getSection();
                apiModule = data.getApiModule();
                apiMode = data.getApiMode();
            }

            // For logStr init, apiMode 2 and backPress 0 the middle reads "adtype 2 inter / back
            // uncheck".
            Logger.e(logStr + " / " + appName + " / " + packageName + " / " + SDK_VERSION + " / "
                    + SDK_RELEASEDATE + " / " + SDK_MINSDK + " / " + SDK_TARTGETSDK + " / apimodule " + apiModule + " / adtype " + apiMode + " " + adType + " / back " + backCheck + " / autofinish " + autoFinishOn + " / " + publisher + " " + media + " " + section);
            Logger.devLog(logStr + " / " + appName + " / " + packageName + " / " + SDK_VERSION + " / "
                    + SDK_RELEASEDATE + " / " + SDK_MINSDK + " / " + SDK_TARTGETSDK + " / apimodule " + apiModule + " / adtype " + apiMode + " " + adType + " / back " + backCheck + " / autofinish " + autoFinishOn + " / " + publisher + " " + media + " " + section);
        } catch (Exception ignored) {
            // This fallback line leaves out apimodule, autofinish and the ids; apiMode holds
            // whatever was read before the failure, or null.
            Logger.e(logStr + " / " + appName + " / " + packageName + " / " + SDK_VERSION + " / "
                + SDK_RELEASEDATE + " / " + SDK_MINSDK + " / " + SDK_TARTGETSDK + " / back " + backCheck + " / adtype " + apiMode + " " + adType);
            Logger.devLog(logStr + " / " + appName + " / " + packageName + " / " + SDK_VERSION + " / "
                + SDK_RELEASEDATE + " / " + SDK_MINSDK + " / " + SDK_TARTGETSDK + " / back " + backCheck + " / adtype " + apiMode + " " + adType);
        }
    }

}
