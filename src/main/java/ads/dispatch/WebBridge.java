/*
 * Exposes methods that page JavaScript in an ad WebView can call, and routes each call to an
 * AdCallback for one banner view and its ad data. Most bridge methods post their work to the
 * handler given at construction, so the callback runs on that handler's thread rather than the
 * WebView's bridge thread. adForegroundCheck asks AppUtil whether the app is in the background,
 * using the flag set by isUsedBackgroundCheck. It then either calls back into the page through
 * javascriptCall or reports a lifecycle event. javascriptCall builds a javascript: URL from a
 * function name and string arguments and loads it into the WebView.
 */
package ads.dispatch;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.mmc.man.data.AdData;

import ad.banner.AdBannerView;
import ad.visibility.AppUtil;
import ad.visibility.Logger;
import ads.core.AdCallback;

public class WebBridge {

    private Context context = null;
    private AdCallback adListener = null;
    private AdBannerView adTarget = null;
    private AdData adData;
    private Handler handler;
    private WebView webView;
    /**
     * Passed unchanged to AppUtil.isAppIsInBackground on each foreground check; it starts as "1",
     * and only isUsedBackgroundCheck changes it afterwards.
     */
    private String backgroundCheck = "1";

    public WebBridge(Context context, Handler handler, AdData adData, AdBannerView adview, WebView wView, AdCallback adListener) {
        this.context = context;
        this.adListener = adListener;
        this.adTarget = adview;
        this.adData = adData;
        this.handler = handler;
        this.webView = wView;
        this.backgroundCheck = "1";
    }

    @JavascriptInterface
    public void adEvent(final String type, final String status, final String json) {
        // Bridge calls arrive on a WebView thread, not the handler's, so the listener call is
        // posted; the type, status and JSON strings reach onAdEvent unchanged, with the ad's id
        // added.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.debug("bridge onAdEvent : type " + type + " status " + status + " jsonDataString : " + json);
                adListener.onAdEvent(adTarget, adData.getId(), type, status, json);
            }
        });
    }

    @JavascriptInterface
    public void adFail(final String type, final String status, final String json) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.debug("bridge adFail : " + status);
                Logger.devLog("adFail : type " + type + " status " + status);
                // Failures go to onAdFailCode instead of onAdEvent, with the same arguments.
                adListener.onAdFailCode(adTarget, adData.getId(), type, status, json);
            }
        });
    }

    @JavascriptInterface
    public void adForegroundCheck(final String type, final String status, final String json) {
        // The app state is read on the calling bridge thread, before anything is posted.
        boolean isBack = AppUtil.isAppIsInBackground(context, backgroundCheck);
        Logger.debug("bridge adForegroundCheck : type " + type + " status " + status + " jsonDataString : " + json);

        if (!isBack) {
            Logger.debug("bridge adForegroundCheck : foreground ");
            // In the foreground the page is answered by calling its bridgeCallForegroundReturn
            // function with that same name as its only argument, giving
            // javascript:bridgeCallForegroundReturn('bridgeCallForegroundReturn').
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The new Handler is created inside the posted run, so it binds to the looper
                    // of the thread running it, and javascriptCall posts the load there once more.
                    javascriptCall(new Handler(), webView, "bridgeCallForegroundReturn", "bridgeCallForegroundReturn");
                }
            });
        } else {
            Logger.debug("bridge adForegroundCheck : background ");
            // Unlike the other branches, this callback is made directly on the bridge thread,
            // reporting a fixed event type and status together with the page's JSON.
            adListener.onAdEvent(adTarget, adData.getId(), "app_lifecycle_back", "5000", json);
        }
    }

    @JavascriptInterface
    public void adLog(final String type, final String status, final String json) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only the JSON argument is logged; type and status are ignored.
                Logger.javascriptLog(json);
            }
        });
    }

    @JavascriptInterface
    public void adMraid(final String type, final String status, final String json) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.debug("bridge onAdMraid : type " + type + " status " + status + " jsonDataString : " + json);
                // MRAID calls go through the same onAdEvent callback as adEvent, so the listener
                // tells them apart only by the type and status the page passes.
                adListener.onAdEvent(adTarget, adData.getId(), type, status, json);
            }
        });
    }

    @JavascriptInterface
    public void adSuccuss(final String type, final String status, final String json) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.devLog("succuss : type " + type + " status " + status);
                Logger.debug("bridge adSuccuss : type " + type + " status " + status + " jsonDataString : " + json);
                adListener.onAdSuccessCode(adTarget, adData.getId(), type, status, json);
            }
        });
    }

    public void isUsedBackgroundCheck(String value) {
        backgroundCheck = value;
    }

    @JavascriptInterface
    public void javascriptCall(Handler handler, final WebView webView, final String functionName, String... params) {
        String javascript;
        int len = params.length;
        final StringBuilder script = new StringBuilder();
        script.append("javascript:");
        if (len == 0) {

            javascript = functionName + "()";
            script.append(javascript);

        } else if (len == 1) {

            javascript = functionName + "('" + params[0] + "')";
            script.append(javascript);

        } else {

            // For params a, b, c the loop appends f('a', ' then b', ' then c'), so each middle
            // piece closes one quoted argument and opens the next.
            for (int i = 0; i < len; i++) {

                if (i == 0) {
                    javascript = functionName + "('" + params[i] + "', '";
                } else {
                    if (i == len - 1) {
                        javascript = params[i] + "')";
                    } else {
                        javascript = params[i] + "', '";
                    }
                }

                script.append(javascript);
            }
        }

        // With a null WebView nothing is posted and the call is dropped; otherwise loadUrl runs on
        // the given handler's thread, and any exception there is only logged.
        if (webView != null) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    try {
                        if (!"".equals(script.toString())) {
                            Logger.debug("bridge javascriptCall : " + script.toString());

                            if (webView != null) {
                                webView.loadUrl(script.toString());
                            }
                        }
                    } catch (Exception e) {
                        Logger.error("bridge javascriptCall : " + Log.getStackTraceString(e));
                    }
                }
            });
        }
    }

}
