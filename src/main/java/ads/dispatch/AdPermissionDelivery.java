/*
 * Calls onPermissionSetting on web.callback for one queued AdPermissionTask, passing only the
 * callback object and the ad id, which is empty without ad data.
 */
package ads.dispatch;

import ads.core.AdCallback;

class AdPermissionDelivery implements Runnable {

    final AdPermissionTask task;

    AdPermissionDelivery(AdPermissionTask permTask) {
        task = permTask;
    }

    @Override
    public void run() {
        AdCallback callback = task.web.callback;
        if(task.data != null) {
            callback.onPermissionSetting(task.obj, task.data.getId());
        } else {
            callback.onPermissionSetting(task.obj,"");
        }
    }
}
