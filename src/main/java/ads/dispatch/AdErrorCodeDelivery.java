/*
 * Runs the error callback for one queued AdErrorCodeTask, passing its callback object, ad id and
 * three extra strings.
 */
package ads.dispatch;

class AdErrorCodeDelivery implements Runnable {

    final AdErrorCodeTask task;

    AdErrorCodeDelivery(AdErrorCodeTask errorTask) {
        task = errorTask;
    }

    @Override
    public void run() {
        if(task.data != null) {
            task.web.callback.onAdErrorCode(task.obj, task.data.getId(), task.extra1, task.extra2, task.extra3);
        } else {
            // Without ad data the ad id is sent as an empty string.
            task.web.callback.onAdErrorCode(task.obj, "", task.extra1, task.extra2, task.extra3);
        }
    }
}
