/*
 * Holds one success callback's arguments, including the response JSON; run on a background thread,
 * it posts a SuccessEventRunnable to the page's main-looper handler for delivery.
 */
package ad.banner;

import com.mmc.man.data.AdData;

class SuccessEventPoster implements Runnable {
	final AdManPage page;
	final AdData adData;
	final Object type;
	final String codeType, resultCode, jsonDataString;

	SuccessEventPoster(AdManPage page, AdData adData, Object type, String codeType, String resultCode, String jsonDataString) {
		this.page = page;
		this.adData = adData;
		this.type = type;
		this.codeType = codeType;
		this.resultCode = resultCode;
		this.jsonDataString = jsonDataString;
	}

	public void run() {
		page.eventHandler.post(new SuccessEventRunnable(this));
	}
}
