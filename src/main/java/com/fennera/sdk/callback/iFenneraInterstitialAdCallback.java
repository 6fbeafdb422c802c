/*
 * Events an interstitial reports: the load outcome, closing, opening and clicks by key code.
 */
package com.fennera.sdk.callback;

import com.fennera.sdk.Key;

public interface iFenneraInterstitialAdCallback {
    void onLoadedAdInfo(boolean isSuccess, String adNetwork);

    void onClosed();

    void onOpened();

    void onClickEvent(Key.INTERSTITIAL_KEYCODE keyCode);
}
