/*
 * Runnable posted one second after a web-based mediation ad starts loading; it reports a
 * successful load to the dialog's listener, reaching the dialog through the starter and callback
 * chain.
 */
package com.fennera.sdk;

class AdLoadedNotifier implements Runnable {
    final MediationCallback mediationCallback;

    AdLoadedNotifier(MediationCallback mediationCallback) {
        this.mediationCallback = mediationCallback;
    }

    @Override
    public void run() {
        if (mediationCallback.starter.callback.dialog.adListener != null) {
            mediationCallback.starter.callback.dialog.adListener.onLoadedAdInfo(true, "");
        }
    }
}
