package com.fennera.sdk.callback;

import com.fennera.manager.AdapterObject;

/**
 * A load ends in one of two ways: raw data for the SDK to draw, or an adapter that draws its own
 * ad.
 */
public interface iFenneraMediationCallback {
    /** An adapter whose ad is the response's own data, handed back as text. */
    void onLoadedAdData(String data, AdapterObject adapterObject);

    /** An adapter that loaded and shows its ad itself. */
    void onAdAdapter(AdapterObject adapterObject);

    void onAdImpression();

    void onAdClicked();

    void onAppFinish();

    void onAdCancel();

    void onAdFailedToLoad(String errorCode);

    void onAdClosed();
}
