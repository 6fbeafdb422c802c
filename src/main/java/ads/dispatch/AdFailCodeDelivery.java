/*
 * Calls web.callback.onAdFailCode for one queued AdFailCodeTask with the ad's id, or with an empty
 * string when the task carries no ad data.
 */
package ads.dispatch;

class AdFailCodeDelivery implements Runnable {

    final AdFailCodeTask task;

    AdFailCodeDelivery(AdFailCodeTask failTask) {
        task = failTask;
    }

    @Override
    public void run() {
        if(task.data != null) {
            task.web.callback.onAdFailCode(task.obj, task.data.getId(), task.extra1, task.extra2, task.extra3);
        } else {
            task.web.callback.onAdFailCode(task.obj, "", task.extra1, task.extra2, task.extra3);
        }
    }
}
