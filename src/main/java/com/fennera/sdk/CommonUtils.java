/*
 * Package-private helpers that the ad views use around one ad request. They build the common query
 * parameters, send the request to the ad endpoint and deliver its outcome on the main thread. They
 * also read stored values (the bacon list and the frequency list), find an image's dominant
 * colour, read a URL parameter and format numbers. The frequency list written by setApFrequency is
 * read back by getDefaultParams, so recorded site codes go out with later requests.
 */
package com.fennera.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fennera.manager.FenneraHttpService;
import com.fennera.manager.LogPrint;
import com.fennera.manager.SpManager;
import com.fennera.manager.Utils;
import com.fennera.sdk.callback.iFenneraCommonAdCallback;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CommonUtils {

    /**
     * 바콘 목록에서 고른 광고 하나 ("" when the list is empty).
     */
    static String getBaconAdData(Context context) {
        // An empty stored list and an unparsable one both yield "".
        return Utils.getRandomBacon(SpManager.getString(context, "Key.BACON_URL_LIST_DATA"));
    }

    /**
     * A dialog can be shown only over a running activity.
     */
    static boolean canShow(Context context) {
        // An application context, or an activity that is finishing or destroyed, cannot host a
        // dialog window, so each of these returns false.
        return context instanceof Activity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }

    /**
     * 이미지의 대표색 (RGB): the most frequent colour of a 24x24 copy; 0xffffff is a blank image.
     */
    static int setPalette(Bitmap bitmap) {
        // Passing false selects nearest-neighbour scaling, so pixel colours are copied rather than
        // blended and can be counted exactly.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 24, 24, false);
        Map<Integer, Integer> counts = new HashMap<>();
        // Starts at white with a count of 0. The first of the 576 pixels always replaces it, so
        // white is returned only when white is the most frequent colour.
        int dominant = 0xffffff;
        int most = 0;
        for (int x = 0; x < 24; x++) {
            for (int y = 0; y < 24; y++) {
                // Alpha is masked off, so transparent and opaque pixels of the same RGB are
                // counted together.
                int rgb = small.getPixel(x, y) & 0xffffff;
                int count = counts.containsKey(rgb) ? counts.get(rgb) + 1 : 1;
                counts.put(rgb, count);
                // Because the test is strictly greater, ties go to the colour that reached the
                // count first. For example, if red and blue appear 288 times each, whichever
                // reaches 288 first in the column-by-column scan wins.
                if (count > most) {
                    most = count;
                    dominant = rgb;
                }
            }
        }
        return dominant;
    }

    static String getParameter(String url, String name) {
        try {
            // getQueryParameter decodes the value and gives null when the parameter is missing.
            // The catch covers URIs that are not hierarchical; for example, "mailto:x" throws
            // UnsupportedOperationException.
            String value = Uri.parse(url).getQueryParameter(name);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 프리퀀시 캠페인 (adgubun=AT) 노출 기록: the site codes already shown go with every ad request.
     */
    static void setApFrequency(Context context, String siteCode) {
        String shown = SpManager.getString(context, "Key.AP_FREQUENCY");
        // Splitting on commas matches whole codes only. With "A1,B2" stored, "B2" is found and
        // nothing is written, while "B" is not found.
        if (!Arrays.asList(shown.split(",")).contains(siteCode)) {
            // The first code is stored alone so the list never starts with a comma. For example,
            // "" plus "A1" gives "A1", then adding "B2" gives "A1,B2".
            SpManager.setString(context, "Key.AP_FREQUENCY", TextUtils.isEmpty(shown) ? siteCode : shown + "," + siteCode);
        }
    }

    /**
     * "12000" → "12,000"; text that is not a number is returned as it is.
     */
    static String getCommaNumeric(String number) {
        try {
            // trim allows surrounding spaces, and "-5000" gives "-5,000". Values outside the long
            // range also land in the catch and come back unchanged.
            return new DecimalFormat("#,###").format(Long.parseLong(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * 광고 요청 공통 파라미터; callers add the unit ("s").
     */
    static Map<String, String> getDefaultParams(Context context) {
        Map<String, String> params = new HashMap<>();
        FenneraSDK sdk = FenneraSDK.get(context);
        // Without init, the media code is sent as an empty value rather than left out.
        params.put("media_code", sdk == null ? "" : sdk.mediaCode);
        params.put("app_id", context.getPackageName());
        params.put("adid", SpManager.getString(context, "Key.ADID"));
        params.put("ap_frequency", SpManager.getString(context, "Key.AP_FREQUENCY"));
        return params;
    }

    /**
     * 광고 데이터 요청. The answer (the server's JSON, or the reason it failed) reaches the callback
     * on the main thread. Both flags are false at every call and change nothing here.
     */
    static void requestAdData(Context context, String unitId, Map<String, String> params, boolean flag1,
                              int imageSizeLimit, boolean flag2, final iFenneraCommonAdCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Even this failure is posted to the main looper, so the callback always runs on the main
        // thread after this method has returned.
        if (FenneraSDK.get(context) == null) {
            answer(main, callback, false, null, "FenneraSDK is not initialized");
            return;
        }
        // Zero or negative limits, such as the -1 that banners pass, leave the parameter out. Note
        // that params is changed in place.
        if (imageSizeLimit > 0) {
            params.put("image_size_limit", String.valueOf(imageSizeLimit));
        }
        String url = Url.DOMAIN_PROTOCOL + "www.mediacategory.com/servlet/API/ver3.0/JSON/AD";
        // enqueue runs the request on OkHttp's threads. Every path below goes through answer, so
        // the callback never runs on those threads.
        FenneraHttpService.get(context, url, params).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(main, callback, false, null, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A non-2xx status is a failure reported as "HTTP " plus the code, for example
                    // "HTTP 503".
                    if (!response.isSuccessful()) {
                        answer(main, callback, false, null, "HTTP " + response.code());
                        return;
                    }
                    // body().string() reads the whole body. Text that is not a JSON object is
                    // reported as a failure through the catch.
                    answer(main, callback, true, new JSONObject(response.body().string()), "");
                } catch (JSONException e) {
                    answer(main, callback, false, null, e.toString());
                } finally {
                    // The close sits in finally so that every branch releases the response.
                    response.close();
                }
            }
        });
        // This log line runs right after the request is enqueued, before any answer arrives.
        LogPrint.d("requestAdData " + unitId);
    }

    private static void answer(Handler main, final iFenneraCommonAdCallback callback, final boolean success,
                               final JSONObject response, final String errMsg) {
        // Posting to the main looper puts the callback on the UI thread, where callers can touch
        // views.
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadedFenneraAdData(success, response, errMsg);
            }
        });
    }
}
