/*
 * Holds one failure's type, status and detail for AdBannerView.dispatchAdFail. run executes on its
 * own worker thread and only posts a FailEventDispatch to the banner's main-looper handler.
 */
package ad.banner;

import com.mmc.man.data.AdData;

class FailEventTask implements Runnable {
    final AdBannerView banner;
    final String         type;
    final AdData adData;
    final Object         sender;
    final String         status;
    final String         json;

    FailEventTask(AdBannerView banner, AdData data, Object sender, String type, String status, String json){
        this.banner = banner;
        adData = data;
        this.sender = sender;
        this.type= type;
        this.status = status;
        this.json = json;
    }

    public void run(){
        banner.eventHandler.post(new FailEventDispatch(this));
    }
}
