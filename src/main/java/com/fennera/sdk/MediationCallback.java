/*
 * Receives mediation manager results for one interstitial dialog, reached through
 * starter.callback.dialog. Loaded data is stored as the interstitial cache with a timestamp and
 * then handled by network. appbacon goes to the bacon cache path; mbadapter and mbmixadapter load
 * a WebView ad and report success a second later; any other network has its client length checked.
 * Adapters that render their own ads set the dialog's adapter, and the remaining events are
 * forwarded to the dialog's listener.
 */
package com.fennera.sdk;

import android.os.Handler;
import android.text.TextUtils;

import com.fennera.manager.AdapterObject;
import com.fennera.manager.SpManager;
import com.fennera.sdk.callback.iFenneraMediationCallback;

import org.json.JSONObject;

class MediationCallback implements iFenneraMediationCallback {
    final MediationStarter starter;

    MediationCallback(MediationStarter mediationStarter) {
        starter = mediationStarter;
    }

    @Override
    public void onLoadedAdData(String data, AdapterObject adapterObject) {
        // Empty data, or data containing the sample account marker, counts as no fill; the dialog
        // is dismissed only if it is showing.
        if (TextUtils.isEmpty(data) || data.contains("userid=sampleacct01")) {
            if (starter.callback.dialog.adListener != null) {
                starter.callback.dialog.adListener.onLoadedAdInfo(false, "No fill");
            }

            if (starter.callback.dialog.isShowing()) {
                starter.callback.dialog.dismiss();
            }
            return;
        }

        try {
            // The data is cached before the network checks, so even the zero-length case below
            // leaves it stored.
            SpManager.setString(starter.callback.dialog.context, "Key.INTERSTITIAL_CACHE_DATA", data);
            SpManager.setLong(starter.callback.dialog.context, "Key.INTERSTITIAL_CACHE_DATA_TIME", System.currentTimeMillis());
            if (adapterObject.getName().toLowerCase().equals("appbacon")) {
                starter.callback.dialog.baconUnitId = adapterObject.getUnitId();
                // The bacon path reports success at once, while the bacon caching may still be
                // downloading.
                starter.callback.dialog.cacheBaconData(data);

                if (starter.callback.dialog.adListener != null) {
                    starter.callback.dialog.adListener.onLoadedAdInfo(true, "");
                }
                return;
            } else if (adapterObject.getName().toLowerCase().equals("mbadapter")
                    || adapterObject.getName().toLowerCase().equals("mbmixadapter")) {
                String adId = adapterObject.getUnitId();
                starter.callback.dialog.loadWebAd(adapterObject.getName(), adId);
                // Success is reported by a fixed 1000 ms timer rather than by the page. new
                // Handler() needs a looper on this thread.
                new Handler().postDelayed(new AdLoadedNotifier(this), 1000);

            } else {
                JSONObject jsonObject = new JSONObject(data);
                // optInt returns 0 when length is missing, so a missing field also counts as no
                // fill.
                int noFillCode = jsonObject.getJSONArray("client").getJSONObject(0).optInt("length");
                if (noFillCode == 0) {
                    if (starter.callback.dialog.adListener != null) {
                        starter.callback.dialog.adListener.onLoadedAdInfo(false, "No fill");
                    }
                    if (starter.callback.dialog.isShowing()) {
                        starter.callback.dialog.dismiss();
                    }
                    return;
                } else {
                    if (starter.callback.dialog.adListener != null) {
                        starter.callback.dialog.adListener.onLoadedAdInfo(true, "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached by the web and non-zero-length paths and after exceptions. Clearing adapter
        // makes show and isLoaded use the cached JSON.
        starter.callback.dialog.adapter = null;
    }

    @Override
    public void onAdAdapter(AdapterObject adapterObject) {
        // An adapter that renders its own ad replaces any cached JSON, so show hands off to it.
        SpManager.setString(starter.callback.dialog.context, "Key.INTERSTITIAL_CACHE_DATA", "");
        starter.callback.dialog.adapter = adapterObject;
        if (starter.callback.dialog.adListener != null) {
            starter.callback.dialog.adListener.onLoadedAdInfo(true, "");
        }
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdClicked() {
        if (starter.callback.dialog.adListener != null) {
            starter.callback.dialog.adListener.onClickEvent(Key.INTERSTITIAL_KEYCODE.ADCLICK);
        }
    }

    @Override
    public void onAppFinish() {

    }

    @Override
    public void onAdCancel() {
        if (starter.callback.dialog.adListener != null) {
            starter.callback.dialog.adListener.onClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(String errorCode) {
        if (starter.callback.dialog.adListener != null) {
            starter.callback.dialog.adListener.onLoadedAdInfo(false, "No fill");
        }
    }

    @Override
    public void onAdClosed() {
        if (starter.callback.dialog.adListener != null) {
            starter.callback.dialog.adListener.onClickEvent(Key.INTERSTITIAL_KEYCODE.CLOSE);
            starter.callback.dialog.adListener.onClosed();
        }
    }
}
