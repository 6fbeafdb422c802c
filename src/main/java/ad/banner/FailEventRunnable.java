/*
 * Calls the page listener's onAdFailCode with the captured values; when no AdData was captured, as
 * for a request made before setData, the id sent is the literal "mezzointer".
 */
package ad.banner;

class FailEventRunnable implements Runnable {
    private final FailEventPoster poster;

    FailEventRunnable(FailEventPoster poster) {
        this.poster = poster;
    }

    public void run() {
        if (poster.adData != null) {
            poster.page.listener.onAdFailCode(poster.type, poster.adData.getId(), poster.failCode, poster.resultCode, poster.msg);
        } else {
            poster.page.listener.onAdFailCode(poster.type, "mezzointer", poster.failCode, poster.resultCode, poster.msg);
        }

    }
}
