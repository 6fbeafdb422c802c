/*
 * Events an ending popup reports: the load outcome, opening, closing and clicks by key code.
 */
package com.fennera.sdk.callback;

import com.fennera.sdk.Key;

public interface iFenneraEndingPopupCallback {
    void onLoadedAdInfo(boolean isSuccess, String adNetwork);

    void onOpened();

    void onClosed();

    void onClickEvent(Key.ENDING_KEYCODE keyCode);
}
