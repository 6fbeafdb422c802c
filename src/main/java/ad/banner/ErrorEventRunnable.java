/*
 * Calls the page listener's onAdErrorCode with the captured values, using the ad's id, or the
 * literal "mezzointer" when the poster holds no AdData.
 */
package ad.banner;

class ErrorEventRunnable implements Runnable {
    private final ErrorEventPoster poster;

    ErrorEventRunnable(ErrorEventPoster poster) {
        this.poster = poster;
    }

    public void run() {
        if (poster.adData != null) {
            poster.page.listener.onAdErrorCode(poster.type, poster.adData.getId(), poster.errCode, poster.resultCode, poster.identify);
        } else {
            poster.page.listener.onAdErrorCode(poster.type, "mezzointer", poster.errCode, poster.resultCode, poster.identify);
        }
    }
}
