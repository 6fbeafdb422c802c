package ads.dispatch;

import com.mmc.man.data.AdData;

/**
 * 광고 퍼미션 설정 - 공통 callback으로 광고 ID와 함께 전달
 */

class AdPermissionTask implements Runnable {

    final AdWebView web;
    final AdData data;
    final Object obj;

    AdPermissionTask(AdWebView webView, AdData adData, Object callbackObj) {
        web = webView;
        data = adData;
        obj = callbackObj;
    }

    /**
     * Posts a delivery so the permission callback runs on the web view's handler thread.
     */
    @Override
    public void run() {
        // 핸들러로 콜백 전달
        web.handler.post(new AdPermissionDelivery(this));
    }
}
