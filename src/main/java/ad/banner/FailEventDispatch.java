/*
 * Posted to the main looper by FailEventTask; calls the banner's current listener.onAdFailCode
 * with the ad id, or with a fixed id string when adData is null.
 */
package ad.banner;

class FailEventDispatch implements Runnable {
    final FailEventTask task;

    FailEventDispatch(FailEventTask task){
        this.task = task;
    }

    public void run(){

        if(task.adData != null) {
            task.banner.listener.onAdFailCode(task.sender, task.adData.getId(), task.type, task.status, task.json);
        }
        else {
            task.banner.listener.onAdFailCode(task.sender, "examplebanner", task.type, task.status, task.json);
        }
    }
}
