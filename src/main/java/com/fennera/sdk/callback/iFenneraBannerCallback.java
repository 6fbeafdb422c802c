/*
 * Banner load outcome, with text that is empty on success or gives the failure reason, plus tap
 * notices.
 */
package com.fennera.sdk.callback;

public interface iFenneraBannerCallback {
    void onLoadedAdInfo(boolean isSuccess, String adNetwork);

    void onAdClicked();
}
