/*
 * Hosts a banner ad in a RelativeLayout. setData stores the ad data and listener and builds the
 * URL builder. request runs foreground, device-setting, network and call-interval checks, then
 * creates an AdWebView, fetches the advertising id and loads the ad URLs into the web view.
 * Viewability and MRAID scroll checkers report exposure back into the web view and share
 * lastVisibility, so viewable changes are sent only on transitions. Listener callbacks go through
 * EventTask or FailEventTask threads that post to a main-looper Handler, and destroy tears down
 * checkers, scheduler, location and optionally the web view.
 */
package ad.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mmc.man.data.AdData;

import ad.visibility.AdConstants;
import ad.visibility.AppUtil;
import ad.visibility.DisplayUtil;
import ad.visibility.Logger;
import ad.visibility.MraidScrollChecker;
import ad.visibility.ViewabilityChecker;
import ad.request.AdCallScheduler;
import ad.request.AdUrlBuilder;
import ad.request.LocationHelper;
import app.schedule.InitInfoScheduler;
import ads.dispatch.AdWebView;
import ads.core.AdCallback;
import ads.core.AdVersionLogger;
import ads.identifier.AdidFetchTask;
import ads.identifier.AdidListener;
import ad.sdk.core.identifier.info.AdidInfo;

public class AdBannerView extends RelativeLayout {

    /**
     * Current ad web view: assigned on the main thread by createWebView, replaced on each allowed
     * request, and set to null by destroy when cleanUI is true. Every bridge call below checks it
     * for null first.
     */
    private AdWebView webView = null;
    private Context context = null;
    private AdUrlBuilder urlBuilder = null;
    private ViewabilityChecker viewability;                         // 뷰어블리티체크
    private MraidScrollChecker mraidScroll;                     // mraid 스크롤 체크
    /**
     * Passed to InitInfoScheduler.schedule in onAdid; request assigns false to it before each
     * allowed call.
     */
    private boolean scheduleFlag = false;

    private AdData adData;                                          // 광고 데이터
    /**
     * True once addBannerView has added this view; it blocks a second add and is cleared only by
     * destroy with cleanUI true.
     */
    private boolean attached = false;
    /**
     * Bound to the main looper in the constructor, so callbacks posted by EventTask and
     * FailEventTask run on the UI thread; it is also handed to AdWebView.request.
     */
    Handler eventHandler = null;

    /**
     * Set through isUsedBackgroundCheck. request uses it for the background check only when
     * apiMode is "1" to "4", and createWebView hands it to the web view.
     */
    private String backgroundMode = "1";
    /**
     * Package-private so EventDispatch and FailEventDispatch can read it when they run; set by
     * setData.
     */
    AdCallback listener;
    /**
     * Last URLs built by requestAd or sendWebParam from the current advertising id.
     */
    private String baseUrl = "";
    private String sspUrl = "";

    private InitInfoScheduler scheduler;
    private LocationHelper locationHelper;

    /**
     * -1 means no state sent yet, 1 means viewable was last sent, 0 means hidden was last sent.
     * Both checkers share it, so bridgeMraidSetViewable fires only on a change; destroy and
     * request reset it to -1 so the next state is always sent.
     */
    private int lastVisibility = -1;
    public boolean isUnload = false;

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 배너뷰 초기화 (현재 동작 없음)
     */
    public static void init(final Context context, Handler handler) {

    }

    /**
     * A null context is only logged and the field stays null, so setData returns early and request
     * reports the "Context is null" failure.
     */
    public AdBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (context != null) {
            this.context = context;
        } else {
            Log.e("AD_", "admanview context is null");
        }

        backgroundMode = "1";
        eventHandler = new Handler(Looper.getMainLooper());

    }

    /**
     * 웹뷰 생성
     */
    private void createWebView() {
        Logger.d("createWebView");

        // Posted to the main looper because views are added and removed on the UI thread; webView
        // is therefore assigned after createWebView has already returned.
        eventHandler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    // The previous web view is removed and destroyed before it is replaced, so a
                    // repeated request does not leave two web views in the layout.
                    if (webView != null) {
                        removeView(webView.getWebviewArea());
                        webView.onDestroy();
                    }
                    webView = new AdWebView(context, adData);
                    webView.setting(AdBannerView.this, backgroundMode, listener);
                    addView(webView.getWebviewArea());
                } catch (final Exception e) {

                    // Any failure while building or attaching the web view reaches the listener as
                    // an "error" with status "499" and the stack trace.
                    dispatchAdFail(AdBannerView.this, adData, "error", "499", Log.getStackTraceString(e)); //광고로드 실패

                    Logger.e("createWebView : " + Log.getStackTraceString(e));
                }

            }
        });
    }

    /**
     * 광고 이벤트 전달 (리스너 호출은 메인 스레드에서 실행)
     */
    private void dispatchAdEvent(final Object sender, final AdData adData, final String type, final String status, final String jsonDataString) {
        Logger.d("onAdEvent type " + type + " status " + status + " jsonDataString " + jsonDataString);

        // Each event runs on a fresh thread whose only job is to post an EventDispatch to
        // eventHandler, so the listener is called on the main thread. Because every event gets its
        // own thread, two events sent back to back may reach the listener in either order. Without
        // a listener the event is only logged.
        if (eventHandler != null) {
            if (listener != null) {
                new Thread(new EventTask(this, adData, sender, type, status, jsonDataString)).start();
            } else {
                final String message = "admanview  adlistener미적용";
                Logger.d("admanview : adlistener미적용");
                Logger.devLog(message);
            }
        } else {
            final String message = "admanview  eventhandler is null";
            Logger.d("admanview : eventhandler is null");
            Logger.devLog(message);
        }
    }

    /**
     * 광고 로딩시 실패 타입
     */
    private void dispatchAdFail(final Object sender, final AdData adData, final String type, final String status, final String jsonDataString) {
        Logger.w("AdManView mAdFailCode : type " + type);
        Logger.w("AdManView mAdFailCode : status " + status);
        Logger.w("AdManView mAdFailCode : jsonDataString " + jsonDataString);

        // Same path as dispatchAdEvent, but through FailEventTask, ending in listener.onAdFailCode
        // with the type, status code and detail string.
        if (eventHandler != null) {
            if (listener != null) {
                new Thread(new FailEventTask(this, adData, sender, type, status, jsonDataString)).start();

            } else {
                final String message = "admanview : adlistener미적용";
                Logger.w(message);

                Logger.devLog(message);
            }
        } else {
            final String message = "admanview : eventhandler is null";
            Logger.w(message);
            Logger.devLog(message);
        }
    }


    private void prepareRequest() {

    }

    /**
     * 버너광고 api 파라미터
     */
    private void requestAd() {
        try {
            // onAdid creates locationHelper under this same check before it calls requestAd. The
            // permission callback forwards to the listener with the ad id.
            if ("1".equals(adData.isLocation())) {
                locationHelper.reqeust(context, new LocationHelper.PermissionListener() {

                    @Override
                    public void onPermissionSetting() {
                        final String message = "admanview onpermissionsetting";

                        Logger.devLog(message);
                        listener.onPermissionSetting(AdBannerView.this, adData.getId());
                    }
                });
            }

            // Both URLs embed the advertising id that onAdid has just stored in AdConstants.adid;
            // the web view receives them together with eventHandler.
            baseUrl = urlBuilder.banner(AdConstants.adid, "base", true);
            sspUrl = urlBuilder.banner(AdConstants.adid, "ssp", true);
            webView.request(baseUrl, sspUrl, adData, AdConstants.adid, eventHandler);

        } catch (final Exception e) {
            // Failures here are only logged; no fail event reaches the listener.
            Logger.e("AdManview requestAD: " + Log.getStackTraceString(e));
        }
    }

    private void cleanupState() {

    }

    /**
     * 배너뷰 추가
     *
     * @param viewGroup
     */
    public void addBannerView(ViewGroup viewGroup) {
        // A view can have only one parent, so it is detached from any current parent before it is
        // added to viewGroup. attached stays true until destroy(..., true), which makes repeat
        // calls do nothing.
        if (attached == false) {
            if (this.getParent() != null) {
                ((ViewGroup) this.getParent()).removeView(this);
            }
            final String message = "admanview addBannerView";

            Logger.devLog(message);
            Logger.d(message);
            viewGroup.addView(this);
            attached = true;
        }
    }

    /**
     * mraid 뷰어블리티 호출
     */
    public void checkMraidScroll(final boolean isMraid) {
        // Any previous scroll checker is destroyed first, so only one reports at a time.
        destroyMraidScroll();

        if (isMraid) {
            mraidScroll = new MraidScrollChecker(context);
            mraidScroll.setMraidScrollListener(new MraidScrollChecker.MraidScrollListener() {

                @Override
                public void visible(final int percent) {
                    Logger.d("AdManView : mraidScrollcheck visible");

                    if (webView != null) {
                        // Only a change from the last sent state reaches the web view; for
                        // example, two visible callbacks in a row send true once.
                        if (lastVisibility != 1) {
                            lastVisibility = 1;

                            webView.bridgeMraidSetViewable(true);
                        }

                    } else {
                        Logger.e("MraidScrollListener : visible adWebview is null");
                    }

                }

                @Override
                public void percent(final int percent) {

                    if (webView != null) {
                        // Exposure percentages are forwarded on every callback, without the
                        // transition filter used for the viewable state.
                        webView.bridgeExposureEvent(percent);
                    } else {
                        Logger.e("MraidScrollListener : percent adWebview is null");
                    }
                }

                @Override
                public void hide() {
                    Logger.d("AdManView : mraidScrollcheck hide");

                    if (webView != null) {
                        if (lastVisibility != 0) {
                            lastVisibility = 0;

                            webView.bridgeMraidSetViewable(false);
                        }
                    } else {
                        Logger.e("MraidScrollListener : hide adWebview is null");
                    }

                }
            });
            mraidScroll.request(AdBannerView.this);
        } else {
            Logger.e("MraidScrollListener : isMraid is " + isMraid);
        }

    }

    /**
     * viewability check
     */
    public void checkViewability(final int checkTime, final boolean isMraid) {
        // Always starts from a clean state. With checkTime zero or less no viewability checker is
        // made, but the MRAID scroll check at the end still runs.
        destroyViewability();
        Logger.d("AdManView : va viewability_time : " + checkTime);

        if (checkTime > 0) {
            viewability = new ViewabilityChecker(context);
            viewability.setImpressionCheckTime(checkTime);
            viewability.setViewAbleListener(new ViewabilityChecker.ViewAbleListener() {

                @Override
                public void visible(final int percent) {
                    Logger.d("AdManView : va visible");

                    if (webView != null) {
                        // Viewable state is sent only for MRAID ads; for other ads only the
                        // impression call reaches the web view.
                        if (isMraid) {
                            if (lastVisibility != 1) {   // Visible Event가 한번만 실행되게 하기 위함
                                lastVisibility = 1;

                                webView.bridgeMraidSetViewable(true);
                            }
                        }
                    } else {
                        Logger.e("viewability : visible adWebview is null");
                    }
                }

                @Override
                public void impression() {
                    Logger.d("AdManView : va impression");

                    // The checker is destroyed before the bridge call, and a new one is made only
                    // by the next checkViewability.
                    destroyViewability();
                    if (webView != null) {
                        webView.bridgeViewabilityCall();
                    }
                }

                @Override
                public void hide() {
                    Logger.d("AdManView : va hide");

                    if (webView != null) {
                        if (isMraid) {
                            if (lastVisibility != 0) {
                                lastVisibility = 0;

                                webView.bridgeMraidSetViewable(false);
                            }
                        }
                    } else {
                        Logger.e("viewability : hide adWebview is null");
                    }
                }
            });
            // Starts the checker just built; checkMraidScroll below then sets up its own scroll
            // checker.
            reqeustViewability();
        }
        checkMraidScroll(isMraid);
    }

    /**
     * 뷰 소멸
     */
    public void destroy(String from, boolean cleanUI) {
        // Order: checkers and state first, then the scheduler and GPS, then the web view only when
        // cleanUI is true. With cleanUI false the web view and layout stay in place while
        // background work stops.
        final String message = "admanview destroy -> " + from;
        Logger.devLog(message);
        Logger.d(message);
        lastVisibility = -1;

        destroyViewability();
        destroyMraidScroll();
        cleanupState();

        if (scheduler != null) {
            scheduler.cancel();
        }
        scheduler = null;

        if (locationHelper != null) {
            locationHelper.stopUsingGPS();
        }
        locationHelper = null;

        // Clearing attached lets addBannerView add this view again later.
        if (cleanUI == true) {

            if (webView != null) {
                webView.onDestroy();
            }
            webView = null;

            removeAllViews();
            attached = false;
        }
    }

    public void destroyMraidScroll() {
        Logger.e("destroyMraidScroll");
        if (mraidScroll != null) {
            mraidScroll.destroy();
            mraidScroll = null;
        }
    }

    public void destroyViewability() {
        Logger.e("destroyViewability");
        if (viewability != null) {
            viewability.destroy();
            viewability = null;
        }
    }

    /**
     * Takes effect on the next request and on the next web view that createWebView builds.
     */
    public void isUsedBackgroundCheck(String backgroundValue) {
        backgroundMode = backgroundValue;
    }

    public void onDestroy() {

        AdVersionLogger.showVersion(context, "admanview call ondestroy", adData, backgroundMode, "-1");
        destroy("ondestroy()", true);
    }

    @Override
    protected void onDetachedFromWindow() {
        final String message = "banner : ondetachedfromwindow";
        Logger.devLog(message);
        Logger.d(message);
        // Tear-down runs before the destroy event is sent, so the web view is already gone when
        // the listener sees it. adData is kept, so the event still carries its id.
        destroy("ondetachedfromwindow()", true);
        dispatchAdEvent(AdBannerView.this, adData, "destroy", "destroy", "");
        super.onDetachedFromWindow();

    }

    /**
     * bannerview onPause
     */
    public void onPause() {
        final String message = "admanview onPause";
        Logger.devLog(message);
        Logger.d(message);

        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * bannerview onResume
     */
    public void onResume() {

        if (webView != null) {
            webView.onResume();
        }

        if (viewability != null) {
            // On resume, both checkers are asked to measure again how much of the view is shown.
            viewability.getViewPercentCheck();
        }

        if (mraidScroll != null) {
            mraidScroll.getViewPercentCheck();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        Logger.e("onWindowFocusChanged hasWindowFocus : " + hasWindowFocus);

        // Each checker is reset, given the new focus state and asked to measure again, in that
        // order.
        if (viewability != null) {
            viewability.resetOldStatus();
            viewability.onWindowFocusChanged(hasWindowFocus);
            viewability.getViewPercentCheck();
        }

        if (mraidScroll != null) {
            mraidScroll.resetStatus();
            mraidScroll.onWindowFocusChanged(hasWindowFocus);
            mraidScroll.getViewPercentCheck();
        }
    }

    /**
     * Starts the viewability checker with this view as target and asks any scroll checker for a
     * visible check; a null checker is skipped.
     */
    public void reqeustViewability() {
        Logger.d("AdManView : reqeustViewability");

        if (viewability != null) {
            Logger.d("AdManView : Viewability reqeustViewability");

            viewability.request(AdBannerView.this);
        }

        if (mraidScroll != null) {
            mraidScroll.visibleCheck();
        }
    }

    /**
     * 배너광고 api 요청
     */
    @SuppressLint("MissingPermission")
    public void request(Handler handler) {
        Logger.e("AdManView request");
        // Cleared so the first visibility state of the new ad is always sent.
        lastVisibility = -1;

        try {
            if (context != null) {
                String backgroundTime = "1";

                // Only apiMode "1" to "4" use the configured background value; any other mode, or
                // missing adData, falls back to "1".
                if (adData != null && ("1".equals(adData.getApiMode()) || "2".equals(adData.getApiMode()) || "3".equals(adData.getApiMode()) || "4".equals(adData.getApiMode()))) {
                    backgroundTime = backgroundMode;
                } else {
                    backgroundTime = "1";
                }

                if (adData != null) {
                    // 전면 && 전면레이아웃내부형
                    if (!"2".equals(adData.getApiMode())) {
                        AdVersionLogger.showVersion(context, "admanview call request", adData, backgroundTime, "-1");
                    } else {
                        if ("2".equals(adData.getApiMode()) && "1".equals(adData.getIsInLayout())) {
                            AdVersionLogger.showVersion(context, "admanview call request", adData, backgroundTime, "-1");
                        }
                    }

                    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

                    // A true result means the app counts as being in the background, and the
                    // request ends with app_lifecycle_back, status "5000".
                    boolean isPhoneASleep = AppUtil.isAppIsInBackground(context, backgroundTime);
                    Logger.e("admanview 화면 켜짐상태");

                    if (!isPhoneASleep) {
                        Logger.e("AdManView app foreground");

                        // The checks run in a fixed order, and the first one that fails decides
                        // the reported code: passCheck false gives device_setting_error "2000", no
                        // network gives devicenetworkerror "1000", and a refused call from
                        // AdCallScheduler gives device_ad_interval "3000".
                        if (adData.passCheck()) {

                            if ("1".equals(adData.getApiMode())) {
                                scheduleFlag = false;
                            } else {
                                scheduleFlag = false;
                            }

                            // 전면전체화면 && 전면레이아웃내부형
                            if (!"2".equals(adData.getApiMode()) || ("2".equals(adData.getApiMode()) && "1".equals(adData.getIsInLayout()))) {
                                prepareRequest();
                            }

                            Logger.d("isonline : " + AppUtil.isOnline(context));

                            if (AppUtil.isOnline(context) == true) {

                                try {
                                    // new Handler() binds to the calling thread's looper, so
                                    // request must run on a thread with a Looper; otherwise the
                                    // constructor throws and the catch below reports "499". The
                                    // scheduler answers through msg.what, and 1 allows the call.
                                    new AdCallScheduler().checkAdCall(context, adData, new Handler() {

                                        @Override
                                        public void handleMessage(Message msg) {
                                            super.handleMessage(msg);
                                            int isSuccess = msg.what;
                                            Logger.d("isSuccess :::::::::::::::    " + isSuccess);
                                            // 1 이면 광고 호출 허용
                                            if (isSuccess == 1) {
                                                // This only posts the web view creation; onAdid
                                                // below checks webView and reports a "499" failure
                                                // if it is still null when the id arrives.
                                                createWebView();

                                                new AdidFetchTask(context, new AdidListener() {
                                                    @Override
                                                    public void onAdid(AdidInfo adInfo) {

                                                        if (adInfo != null) {
                                                            // The id goes into a static field that every banner
                                                            // shares, and requestAd and sendWebParam read it
                                                            // from there; a null result keeps the previous id.
                                                            AdConstants.adid = adInfo.getId();
                                                        }

                                                        // The scheduler and GPS use from an earlier request
                                                        // are stopped before new ones are created, so
                                                        // repeated requests do not leave them running.
                                                        if (scheduler != null) {
                                                            scheduler.cancel();
                                                        }
                                                        if (locationHelper != null) {
                                                            locationHelper.stopUsingGPS();
                                                        }
                                                        if ("1".equals(adData.isLocation())) {
                                                            locationHelper = new LocationHelper();
                                                        }

                                                        // The scheduler must be given the context and ad
                                                        // data through init before InifInfoData and schedule
                                                        // are called.
                                                        scheduler = new InitInfoScheduler();
                                                        scheduler.init(context, adData);
                                                        scheduler.InifInfoData();
                                                        scheduler.schedule(scheduleFlag, new InitInfoScheduler.ScheduleListener() {
                                                            @Override
                                                            public void OnSchedule() {
                                                            }
                                                        });

                                                        if (webView != null) {
                                                            requestAd();
                                                        } else {
                                                            dispatchAdFail(AdBannerView.this, adData, "error", "499", "webview is null"); //광고로드 실패
                                                            Logger.e("adSharedManager.checkAdCall : webview is null");
                                                        }
                                                    }
                                                }).request();
                                            } else {

                                                dispatchAdFail(this, adData, "device_ad_interval", "3000", ""); //광고로드 실패
                                            }
                                        }

                                    });
                                } catch (Exception e) {

                                    dispatchAdFail(AdBannerView.this, adData, "error", "499", Log.getStackTraceString(e)); //광고로드 실패
                                    Logger.e("adSharedManager.checkAdCall : " + Log.getStackTraceString(e));
                                }

                            } else {
                                dispatchAdFail(AdBannerView.this, adData, "devicenetworkerror", "1000", ""); //광고로드 실패
                            }
                        } else {
                            dispatchAdFail(AdBannerView.this, adData, "device_setting_error", "2000", ""); //광고로드 실패
                        }

                    } else {
                        Logger.d("AdManView app background");
                        dispatchAdFail(AdBannerView.this, adData, "app_lifecycle_back", "5000", ""); //광고로드 실패
                    }

                } else {
                    // Missing ad data or context is reported as an "error" with status "499" and a
                    // short detail string.
                    dispatchAdFail(AdBannerView.this, adData, "error", "499", "adData is null"); //광고로드 실패
                }
            } else {
                dispatchAdFail(AdBannerView.this, adData, "error", "499", "Context is null"); //광고로드 실패
            }
        } catch (Exception e) {
            // Only exceptions thrown while request itself runs land here; the Handler and
            // AdidListener callbacks run later, outside this try.
            dispatchAdFail(AdBannerView.this, adData, "error", "499", Log.getStackTraceString(e)); //광고로드 실패
            Logger.e("adSharedManager.checkAdCall : " + Log.getStackTraceString(e));

        }
    }

    /**
     * 버너광고 api 파라미터
     */
    public void sendWebParam() {
        // Only apiMode "1" with a live web view is updated. setData must have run first so that
        // adData and urlBuilder exist; the URLs are rebuilt with the current advertising id and
        // passed to setDate.
        if (!"1".equals(adData.getApiMode()) || webView == null) {
            return;
        }

        try {
            baseUrl = urlBuilder.banner(AdConstants.adid, "base", true);
            sspUrl = urlBuilder.banner(AdConstants.adid, "ssp", true);

            webView.setDate(baseUrl, sspUrl);

        } catch (final Exception e) {
            Logger.e("sendWebParam : " + Log.getStackTraceString(e));
        }
    }

    public void setData(AdData adData, AdCallback listener) {
        try {
            this.adData = adData;
            // Both are stored before the context check, so the listener is set even when setup
            // stops early.
            this.listener = listener;

            if (context == null) {
                Log.e("AD_", "Context is null");
                return;
            }

            // 전면 전용 width, height
            if ("0".equals(adData.getIsInLayout())) {
                int inter_width = 0;
                int inter_height = 0;
                float device_width = DisplayUtil.getScreenWidthInDPs(context);
                float device_height = DisplayUtil.getScreenHeightInDPs(context);

                Logger.d(adData.toString());
                Logger.d("device width : " + device_width);
                Logger.d("device height : " + device_height);

                // 전면 전체화면
                if ("2".equals(adData.getApiMode())) {
                    Logger.d("전면광고는 내부적으로 다시 계산한다. ");

                    if ("1".equals(adData.isPopup())) {
                        // Popup: the width comes from AppUtil.nearSize(160, screen width) and the
                        // height is 1.5 times that. If that height is taller than the screen, the
                        // height comes from nearSize(240, screen height) and the width becomes
                        // height / 1.5, which keeps a 2:3 ratio.
                        inter_width = AppUtil.nearSize(160, device_width);
                        inter_height = (int) (inter_width * 1.5);

                        if (inter_height > device_height) {
                            inter_height = AppUtil.nearSize(240, device_height);
                            inter_width = (int) (inter_height / 1.5);
                        }

                    } else {
                        // Full screen: when the screen is wider than 2:3, the width is cut to
                        // height / 1.5. For 400 x 500 dp, 500 / 400 = 1.25 < 1.5, so the area
                        // becomes 333 x 500; a 400 x 800 screen keeps 400 x 800.
                        if ((device_height / device_width) < (1.5)) {
                            device_width = (int) (device_height / 1.5);
                        }

                        inter_width = (int) device_width;
                        inter_height = (int) device_height;
                    }

                    Logger.d("inter width : " + inter_width);
                    Logger.d("inter height : " + inter_height);

                    adData.setAdAreaWidth(inter_width);
                    adData.setAdAreaHeight(inter_height);
                }

            }

            Logger.d(adData.toString());
            // Built last from the adData as adjusted above; if anything earlier throws, urlBuilder
            // keeps its previous value.
            urlBuilder = new AdUrlBuilder(context, adData);
        } catch (final Exception e) {
            Logger.e("adSharedManager.checkAdCall : " + Log.getStackTraceString(e));
        }
    }

}
