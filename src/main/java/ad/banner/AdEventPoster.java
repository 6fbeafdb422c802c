/*
 * Captures the arguments of one ad event and, run on a background thread, posts an AdEventRunnable
 * to the page's main-looper handler so onAdEvent reaches the listener on the main thread.
 */
package ad.banner;

import com.mmc.man.data.AdData;

class AdEventPoster implements Runnable {
    final AdManPage page;
    final AdData adData;
    final Object type;
    final String eventCode, resultCode, msg;

    AdEventPoster(AdManPage page, AdData adData, Object type, String eventCode, String resultCode, String msg) {
        this.page = page;
        this.adData = adData;
        this.type = type;
        this.eventCode = eventCode;
        this.resultCode = resultCode;
        this.msg = msg;
    }

    public void run() {
        page.eventHandler.post(new AdEventRunnable(this));
    }
}
