/*
 * Runs on the main thread with freshly requested ad JSON. In load mode with mediation on, it
 * starts a new MediationManager, and the results arrive in MediationCallback. With mediation off,
 * it caches the JSON with a timestamp and reports success. In show mode it renders the data at
 * once and then clears the cache.
 */
package com.fennera.sdk;

import android.text.TextUtils;

import com.fennera.manager.MediationManager;
import com.fennera.manager.SpManager;

import org.json.JSONObject;

class MediationStarter implements Runnable {
    final AdDataCallback callback;
    final JSONObject data;

    MediationStarter(AdDataCallback adDataCallback, JSONObject jSONObject) {
        callback = adDataCallback;
        data = jSONObject;
    }

    @Override
    public void run() {
        if (callback.cache) {
            if (Key.mediationEnabled) {
                // The manager is stored on the dialog so web ad failures can call next() on it
                // later.
                callback.dialog.mm = new MediationManager(callback.dialog.context, data, callback.dialog.popupType);
                callback.dialog.mm.LoadMediation(new MediationCallback(this));

            } else {
                // An empty serialized form reports "No fill" and caches nothing.
                if (TextUtils.isEmpty(data.toString())) {
                    if (callback.dialog.adListener != null) {
                        callback.dialog.adListener.onLoadedAdInfo(false, "No fill");
                    }
                } else {
                    SpManager.setString(callback.dialog.context, "Key.INTERSTITIAL_CACHE_DATA", data.toString());
                    SpManager.setLong(callback.dialog.context, "Key.INTERSTITIAL_CACHE_DATA_TIME", System.currentTimeMillis());

                    // Clearing adapter makes show and isLoaded use the cached JSON.
                    callback.dialog.adapter = null;

                    if (callback.dialog.adListener != null) {
                        callback.dialog.adListener.onLoadedAdInfo(true, "");
                    }
                }
            }
        } else {
            callback.dialog.showAdData(data, false);
            // The cache is cleared after rendering, so the next show needs a new load.
            SpManager.setString(callback.dialog .context, "Key.INTERSTITIAL_CACHE_DATA", "");
        }
    }
}
