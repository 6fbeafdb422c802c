/*
 * Delivers one queued AdEventRepeatTask through onAdEvent, the same listener method that
 * AdEventDelivery uses.
 */
package ads.dispatch;

import ads.core.AdCallback;

class AdEventRepeatDelivery implements Runnable {
    final AdEventRepeatTask task;

    AdEventRepeatDelivery(AdEventRepeatTask repeatTask) {
        task = repeatTask;
    }

    @Override
    public void run() {
        // The ad id is sent as an empty string when the task carries no ad data.
        final AdCallback callback = task.web.callback;

        if(task.data != null) {
            callback.onAdEvent(task.obj, task.data.getId(), task.extra1, task.extra2, task.extra3);
        } else {
            callback.onAdEvent(task.obj,"", task.extra1, task.extra2, task.extra3);
        }
    }
}
