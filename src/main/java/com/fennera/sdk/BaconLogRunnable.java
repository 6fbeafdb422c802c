/*
 * Sends the bacon log for a clicked bacon ad, running on the main thread five seconds after the
 * landing click. It stops when no bacon s value is stored; otherwise it passes the built URLs and
 * the binder's site URL, user id and site code to Utils.getBaconInfo, then sets the dialog's
 * baconSent so later clicks skip scheduling.
 */
package com.fennera.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.fennera.manager.SpManager;
import com.fennera.manager.Utils;

class BaconLogRunnable implements Runnable {
    private final LandingClickListener listener;

    BaconLogRunnable(LandingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        String scaleUpBaconSValue = SpManager.getString(listener.binder.owner.context, "Key.FENNERA_MEDIA_BACON_S_VALUE");
        if (TextUtils.isEmpty(scaleUpBaconSValue)) return;

        Context context = listener.binder.owner.context;
        String baconUrl = "www.adserver.example/servlet/API/ver2.0/JSON/sNo/" + scaleUpBaconSValue + "/BACON";
        String sdkLogUrl = Url.DOMAIN_PROTOCOL + "www.adserver.example/api/bacon/sdkLog/";
        Utils.getBaconInfo(context, baconUrl, sdkLogUrl,
                listener.binder.siteUrl, listener.binder.userId , listener.binder.siteCode);
        listener.binder.owner.baconSent = true;
    }
}
