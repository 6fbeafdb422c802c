/*
 * Stores one ad success notice; when run it marks the web view's parameters as sent, sends them if
 * present, then posts an AdSuccessCodeDelivery to web.handler.
 */
package ads.dispatch;

import com.mmc.man.data.AdData;

/**
 * 광고 성공
 */

class AdSuccessCodeTask implements Runnable {

    final AdWebView web;
    final AdData data;
    final Object obj;
    final String extra1;
    final String extra2;
    final String extra3;

    AdSuccessCodeTask(AdWebView webView, AdData adData, Object callbackObj,
                             String params1, String params2, String params3) {
        web = webView;
        data = adData;
        obj = callbackObj;
        extra1 = params1;
        extra2 = params2;
        extra3 = params3;
    }

    @Override
    public void run() {
        // The flag is set before the send and even when webParam is null; sendWebParam returns
        // before the delivery is posted.
        web.webParamSent = true;
        if(web.webParam != null) {
            web.webParam.sendWebParam();
        }
        boolean isUn = web.webParam != null && web.webParam.isUnload;

        // 핸들러로 콜백 전달
        web.handler.post(new AdSuccessCodeDelivery(this));
    }
}
