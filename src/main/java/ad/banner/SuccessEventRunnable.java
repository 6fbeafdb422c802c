/*
 * Calls the page listener's onAdSuccessCode with the captured code, result and JSON, using the
 * ad's id, or the literal "mezzointer" if no AdData was captured.
 */
package ad.banner;

class SuccessEventRunnable implements Runnable {
    private final SuccessEventPoster poster;

    SuccessEventRunnable(SuccessEventPoster poster) {
        this.poster = poster;
    }

    public void run() {
        if (poster.adData != null) {
            poster.page.listener.onAdSuccessCode(poster.type, poster.adData.getId(), poster.codeType, poster.resultCode, poster.jsonDataString);
        } else {
            poster.page.listener.onAdSuccessCode(poster.type, "mezzointer", poster.codeType, poster.resultCode, poster.jsonDataString);
        }
    }
}
