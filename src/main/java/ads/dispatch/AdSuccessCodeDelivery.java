/*
 * Calls web.callback.onAdSuccessCode for one queued AdSuccessCodeTask with its callback object,
 * the ad id (empty without ad data) and its three extra strings.
 */
package ads.dispatch;

class AdSuccessCodeDelivery implements Runnable {
    final AdSuccessCodeTask task;

    AdSuccessCodeDelivery(AdSuccessCodeTask successTask) {
        task = successTask;
    }

    @Override
    public void run() {
        if(task.data != null) {
            task.web.callback.onAdSuccessCode(task.obj, task.data.getId(), task.extra1, task.extra2, task.extra3);
        } else {
            task.web.callback.onAdSuccessCode(task.obj, "", task.extra1, task.extra2, task.extra3);
        }
    }
}
