/*
 * Helper calls used by the ad views: package and network checks, dp-to-pixel conversion,
 * fire-and-forget GET logs for impressions and bacon clicks, opening a landing URL, pinning a
 * home-screen shortcut from a downloaded icon, and reading a stored JSON list of bacon ads.
 * Network requests are enqueued on OkHttp's threads and only logged through LogCallback, so their
 * outcome never reaches the caller.
 */
package com.fennera.manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fennera.sdk.Url;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class Utils {
    /** 바콘 광고가 여는 검색앱 */
    private static final String SEARCH_APP = "com.nhn.android.search";

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int convertDpToPx(Context context, int dp) {
        // Rounds to the nearest pixel. At density 2.75, 50 dp gives 137.5, which rounds to 138.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isConnectNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and that case counts
        // as not connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 노출 카운트. url has no scheme ("www.mediacategory.com/servlet/.../VIEW").
     */
    public static void sendAdImpression(Context context, String url, String increaseViewKey, String target, int count) {
        Map<String, String> params = new HashMap<>();
        params.put("increaseViewKey", increaseViewKey);
        params.put("target", target);
        params.put("count", String.valueOf(count));
        // url has no scheme, so DOMAIN_PROTOCOL is put in front. count is sent as text, so 1
        // becomes "1".
        FenneraHttpService.get(context, Url.DOMAIN_PROTOCOL + url, params).enqueue(new LogCallback("impression"));
    }

    /**
     * 바콘 클릭 로그: to the bacon unit (baconUrl, no scheme) and to the SDK log (sdkLogUrl).
     */
    public static void getBaconInfo(Context context, String baconUrl, String sdkLogUrl, String siteUrl, String userId, String siteCode) {
        Map<String, String> params = new HashMap<>();
        params.put("site_url", siteUrl);
        params.put("user_id", userId);
        params.put("site_code", siteCode);
        FenneraHttpService.get(context, Url.DOMAIN_PROTOCOL + baconUrl, params).enqueue(new LogCallback("bacon"));
        // Both requests share one params map. sdkLogUrl is used as given, so it must already
        // include its scheme.
        FenneraHttpService.get(context, sdkLogUrl, params).enqueue(new LogCallback("bacon sdkLog"));
    }

    /**
     * 랜딩 페이지 열기; a bacon landing opens in the search app.
     */
    public static void getBrowserPackageName(Context context, String url, boolean bacon) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed because context may be an application or service context rather than
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When the search app is not installed, the intent stays unbound and the system picks a
        // handler.
        if (bacon && isPackageInstalled(SEARCH_APP, context)) {
            intent.setPackage(SEARCH_APP);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogPrint.d("landing", e.toString());
        }
    }

    /**
     * 홈 화면 바로가기 (icon from img) to link.
     */
    public static void makeShortCutAndShow(final Context context, final String name, String img, final String link) {
        // Glide loads the icon asynchronously. The shortcut is requested only after the bitmap
        // arrives, and nothing happens if loading fails.
        Glide.with(context).asBitmap().load(img).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap icon, Transition<? super Bitmap> transition) {
                // link serves as both the shortcut id and its target, so pinning the same link
                // twice uses one id.
                ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, link)
                        .setShortLabel(name)
                        .setIcon(IconCompat.createWithBitmap(icon))
                        .setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        .build();
                // requestPinShortcut returns false when the launcher cannot pin shortcuts, and
                // that result is ignored here.
                ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * 바콘 목록 (a JSON array of bacon ads) 중 하나; "" when there is none.
     */
    public static String getRandomBacon(String baconList) {
        try {
            JSONArray list = new JSONArray(baconList);
            // A new Random picks an index in [0, length). For example, three entries give index 0,
            // 1 or 2, each equally likely. Text that is not a JSON array lands in the catch and
            // yields "".
            return list.length() == 0 ? "" : list.getJSONObject(new Random().nextInt(list.length())).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public static int getBaconCount(String baconList) {
        try {
            // Text that does not parse as a JSON array counts as 0.
            return new JSONArray(baconList).length();
        } catch (JSONException e) {
            return 0;
        }
    }

    /**
     * Callback for the logging requests. It logs either the failure or the status code and closes
     * the response.
     */
    private static class LogCallback implements Callback {
        private final String what;

        LogCallback(String what) {
            this.what = what;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            LogPrint.d(what, "error => " + e.toString());
        }

        @Override
        public void onResponse(Call call, Response response) {
            LogPrint.d(what, "=> " + response.code());
            // Closing releases the response body so the connection can return to the pool.
            response.close();
        }
    }
}
