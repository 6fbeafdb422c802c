/*
 * Holds one event's values for AdBannerView.dispatchAdEvent. run executes on its own worker thread
 * and only posts an EventDispatch to the banner's main-looper handler, so the listener is called
 * on the UI thread.
 */
package ad.banner;

import com.mmc.man.data.AdData;

class EventTask implements Runnable {
    final AdBannerView banner;
    final String         type;
    final AdData adData;
    final Object         sender;
    final String         status;
    final String         json;

    EventTask(AdBannerView banner, AdData data, Object sender, String type, String status, String json){
        this.banner = banner;
        adData = data;
        this.sender = sender;
        this.type= type;
        this.status = status;
        this.json = json;
    }

    public void run(){
        banner.eventHandler.post(new EventDispatch(this));
    }
}
