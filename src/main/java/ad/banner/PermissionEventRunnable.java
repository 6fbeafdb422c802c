/*
 * Calls the page listener's onPermissionSetting with the captured type and setting id, and sends
 * no ad id.
 */
package ad.banner;

class PermissionEventRunnable implements Runnable {
    private final PermissionEventPoster poster;

    PermissionEventRunnable(PermissionEventPoster poster) {
        this.poster = poster;
    }

    public void run() {
        poster.page.listener.onPermissionSetting(poster.mtype, poster.id);
    }
}
