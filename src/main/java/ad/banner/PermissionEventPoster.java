/*
 * Captures a permission-setting callback and, run on a background thread, posts a
 * PermissionEventRunnable to the page's main-looper handler.
 */
package ad.banner;

class PermissionEventPoster implements Runnable {
    final AdManPage page;
    final Object mtype;
    final String id;

    PermissionEventPoster(AdManPage page, Object mtype, String id) {
        this.page = page;
        this.mtype = mtype;
        this.id = id;
    }

    public void run() {
        page.eventHandler.post(new PermissionEventRunnable(this));
    }

}
