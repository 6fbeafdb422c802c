package ads.dispatch;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mmc.man.data.AdData;

import ad.banner.AdBannerView;
import ad.visibility.AdConstants;
import ad.visibility.Logger;
import ads.core.AdCallback;

/**
 * 광고 웹뷰. Loads the ad page (get_ad.mezzo) for the encrypted request AdBannerView builds; the page
 * answers through WebBridge, registered as "WebBridge". An answer that does not come within
 * webloading_timeout ms is reported as fail 408, and a page that fails to load as an error with
 * the WebView's error code. Results reach the owner's callback through the Ad*Task classes.
 */
public class AdWebView {
    /**
     * 광고 페이지 응답 대기 시간(ms). init_info's response_time replaces it.
     */
    public static int webloading_timeout = 3000;

    /**
     * Set by request and null before it.
     */
    Handler handler;
    AdCallback callback;
    boolean webParamSent = false;
    AdBannerView webParam;

    private final Context context;
    private final AdData adData;
    private final WebView webView;
    private WebBridge bridge;
    private String backgroundMode = "1";

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            Logger.w("adwebview : no answer in " + webloading_timeout + "ms");
            // Reported as a failed answer with status 408, with webParam as the view.
            new AdFailCodeTask(AdWebView.this, adData, webParam, "device_rendering_timeout", "408", "").run();
        }
    };

    /**
     * Answers of the page, passed on to the owner's callback once the wait has ended.
     */
    private final AdCallback pageAnswers = new AdCallback() {
        @Override
        public void onAdSuccessCode(Object view, String adId, String type, String status, String json) {
            // An answer ends the wait, so the timeout does not report this page a second time.
            handler.removeCallbacks(timeout);
            new AdSuccessCodeTask(AdWebView.this, adData, view, type, status, json).run();
        }

        @Override
        public void onAdFailCode(Object view, String adId, String type, String status, String json) {
            handler.removeCallbacks(timeout);
            new AdFailCodeTask(AdWebView.this, adData, view, type, status, json).run();
        }

        @Override
        public void onAdErrorCode(Object view, String adId, String type, String status, String json) {
            handler.removeCallbacks(timeout);
            new AdErrorCodeTask(AdWebView.this, adData, view, type, status, json).run();
        }

        @Override
        public void onAdEvent(Object view, String adId, String type, String status, String json) {
            // Events come while the page is still working, so they leave the timeout running.
            new AdEventTask(AdWebView.this, adData, view, type, status, json).run();
        }

        @Override
        public void onPermissionSetting(Object view, String adId) {
            new AdPermissionTask(AdWebView.this, adData, view).run();
        }
    };

    public AdWebView(Context context, AdData adData) {
        this.context = context;
        this.adData = adData;

        webView = new WebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors go through pageAnswers, so they also cancel the timeout. The error
                // code goes in as the type.
                pageAnswers.onAdErrorCode(webParam, AdWebView.this.adData.getId(), String.valueOf(errorCode), description, failingUrl);
            }
        });
    }

    /**
     * Call this before request, which builds the bridge from webParam and backgroundMode.
     */
    public void setting(AdBannerView owner, String bgMode, AdCallback cb) {
        webParam = owner;
        backgroundMode = bgMode;
        callback = cb;
    }

    public View getWebviewArea() {
        return webView;
    }

    /**
     * 광고 페이지 호출. base and ssp are the encrypted queries of AdUrlBuilder.banner; the adid is
     * inside them.
     */
    public void request(String base, String ssp, AdData adData, String adid, Handler handler) {
        this.handler = handler;
        // The bridge gets the adData passed here, while the answer tasks use the one from the
        // constructor.
        bridge = new WebBridge(context, handler, adData, webParam, webView, pageAnswers);
        bridge.isUsedBackgroundCheck(backgroundMode);
        // Added before loadUrl, because an interface takes effect from the next page load.
        webView.addJavascriptInterface(bridge, "WebBridge");

        webView.loadUrl(AdConstants.DOMAIN + "/get_ad.mezzo/?m_i=" + base + "&m_ssp=" + ssp + "&e_version=2");
        // The wait starts after the load begins. removeCallbacks(timeout) cancels every pending
        // post of it.
        handler.postDelayed(timeout, webloading_timeout);
    }

    /**
     * Hands the page the parameters of its next request.
     */
    public void setDate(String base, String ssp) {
        callPage("setWebParam", base, ssp);
    }

    public void bridgeMraidSetViewable(boolean viewable) {
        callPage("mraidSetViewable", String.valueOf(viewable));
    }

    public void bridgeExposureEvent(int percent) {
        callPage("exposureEvent", String.valueOf(percent));
    }

    public void bridgeViewabilityCall() {
        callPage("viewabilityCall");
    }

    /**
     * Does nothing until request has created the bridge.
     */
    private void callPage(String function, String... params) {
        if (bridge != null) {
            bridge.javascriptCall(handler, webView, function, params);
        }
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        // Cancels a pending timeout so that nothing is reported for a destroyed view.
        if (handler != null) {
            handler.removeCallbacks(timeout);
        }
        webView.removeJavascriptInterface("WebBridge");
        webView.destroy();
    }
}
