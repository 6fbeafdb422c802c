/*
 * Holds the arguments of one error callback; run on a background thread, it posts an
 * ErrorEventRunnable to the page's main-looper handler so onAdErrorCode runs on the main thread.
 */
package ad.banner;

import com.mmc.man.data.AdData;

class ErrorEventPoster implements Runnable {
    final AdManPage page;
    final AdData adData;
	final Object type;
	final String errCode, resultCode, identify;

	ErrorEventPoster(AdManPage page, AdData adData, Object type, String errCode, String resultCode, String identify) {
		this.page = page;
		this.adData = adData;
		this.type = type;
		this.errCode = errCode;
		this.resultCode = resultCode;
		this.identify = identify;
	}

	public void run() {
		page.eventHandler.post(new ErrorEventRunnable(this));
	}
}
