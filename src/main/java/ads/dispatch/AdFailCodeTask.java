/*
 * Stores one ad failure notice and, when run, posts an AdFailCodeDelivery to web.handler, which
 * later passes it to the listener's onAdFailCode.
 */
package ads.dispatch;

import com.mmc.man.data.AdData;

/**
 * 광고 실패 - 공통 callback으로 광고 ID, 파라미터와 함께 전달
 */

class AdFailCodeTask implements Runnable {
    
    final AdWebView web;
    final AdData data;
    final Object obj;
    final String extra1;
    final String extra2;
    final String extra3;

    /**
     * params1 to params3 reach the listener unchanged and in the same order.
     */
    AdFailCodeTask(AdWebView webView, AdData adData, Object callbackObj, String params1, String params2, String params3) {
        web = webView;
        data = adData;
        obj = callbackObj;
        extra1 = params1;
        extra2 = params2;
        extra3 = params3;
    }

    @Override
    public void run() {
        // 핸들러로 콜백 전달
        web.handler.post(new AdFailCodeDelivery(this));
    }
}
