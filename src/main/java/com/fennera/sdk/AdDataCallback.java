/*
 * Receives the result of an ad data request for one interstitial dialog. On success it posts a
 * MediationStarter with the response JSON to the main looper. On failure it reports the error code
 * to the listener and dismisses the dialog.
 */
package com.fennera.sdk;

import android.os.Handler;
import android.os.Looper;

import com.fennera.sdk.callback.iFenneraCommonAdCallback;

import org.json.JSONObject;

class AdDataCallback implements iFenneraCommonAdCallback {
    final InterstitialDialog dialog;
    /**
     * True for the load path, which only caches the data; false for the show path, which renders
     * it at once.
     */
    final boolean cache;

    AdDataCallback(InterstitialDialog interstitialDialog, boolean z) {
        dialog = interstitialDialog;
        cache = z;
    }

    @Override
    public void onLoadedFenneraAdData(boolean isSuccess, final JSONObject response, String code) {

        if (isSuccess) {
            new Handler(Looper.getMainLooper()).post(new MediationStarter(this, response));

        } else {
            if (dialog.adListener != null) {
                dialog.adListener.onLoadedAdInfo(false, code);
            }
            dialog.dismiss();
        }
    }
}
