/*
 * Delivers one queued AdEventTask to web.callback.onAdEvent, sending the ad's id, or an empty
 * string when the task has no ad data.
 */
package ads.dispatch;

class AdEventDelivery implements Runnable {
    final AdEventTask task;

    AdEventDelivery(AdEventTask eventTask) {
        task = eventTask;
    }

    @Override
    public void run() {
        if(task.data != null) {
            task.web.callback.onAdEvent(task.obj, task.data.getId(), task.extra1, task.extra2, task.extra3);
        } else {
            task.web.callback.onAdEvent(task.obj, "", task.extra1, task.extra2, task.extra3);
        }
    }
}
