/*
 * Carries one fail callback's arguments from AdManPage.notifyFailCode to the main thread: its run,
 * executed on a new thread, posts a FailEventRunnable to the page's event handler, which calls
 * onAdFailCode there.
 */
package ad.banner;

import com.mmc.man.data.AdData;

class FailEventPoster implements Runnable {
        final AdManPage page;
        final AdData adData;
        final Object type;
        final String failCode, resultCode, msg;

        FailEventPoster(AdManPage page, AdData adData, Object type, String failCode, String resultCode, String msg) {
                this.page = page;
                this.adData = adData;
                this.type = type;
                this.failCode = failCode;
                this.resultCode = resultCode;
                this.msg = msg;
        }

        public void run() {
                page.eventHandler.post(new FailEventRunnable(this));
        }

}
