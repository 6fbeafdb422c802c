/*
 * Posted to the main looper by EventTask; calls the banner's current listener.onAdEvent with the
 * ad id, or with a fixed id string when adData is null.
 */
package ad.banner;

class EventDispatch implements Runnable {
    final EventTask task;

    EventDispatch(EventTask task){
        this.task = task;
    }

    public void run(){

        if(task.adData != null) {
            task.banner.listener.onAdEvent(task.sender, task.adData.getId(), task.type, task.status, task.json);
        }
        else {
            task.banner.listener.onAdEvent(task.sender, "examplebanner", task.type, task.status, task.json);
        }
    }
}
