/*
 * Delivers a captured ad event to the page listener's onAdEvent on the handler's thread, reporting
 * the ad's id, or the literal "mezzointer" when no AdData was captured.
 */
package ad.banner;

class AdEventRunnable implements Runnable {
    private final AdEventPoster poster;

    AdEventRunnable(AdEventPoster poster) {
        this.poster = poster;
    }

    public void run() {
        if (poster.adData != null) {
            poster.page.listener.onAdEvent(poster.type, poster.adData.getId(), poster.eventCode, poster.resultCode, poster.msg);
        } else {
            poster.page.listener.onAdEvent(poster.type, "mezzointer", poster.eventCode, poster.resultCode, poster.msg);
        }
    }
}
