/*
 * Ending popup dialog that loads an ad, caches it, and renders it on demand. loadAd waits for a
 * unit id, then requestAd(true) fetches the ad through CommonUtils.requestAdData, optionally
 * through MediationManager. It either stores the JSON with a timestamp under the ENDING_CACHE_DATA
 * keys in SpManager or keeps a mediation adapter. show() then either hands off to that adapter or
 * passes the cached response or a random bacon entry to updateUI, which shows the dialog, sends
 * the impression and posts an AdBinder. setType must come before build(), and build() before
 * show(), since initLayout picks the layout by fullType and sets contentLayout and baconEnabled.
 */
package com.fennera.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fennera.manager.AdapterObject;
import com.fennera.manager.LogPrint;
import com.fennera.manager.MediationManager;
import com.fennera.manager.SpManager;
import com.fennera.manager.Utils;
import com.fennera.sdk.callback.iFenneraCommonAdCallback;
import com.fennera.sdk.callback.iFenneraEndingPopupCallback;
import com.fennera.sdk.callback.iFenneraMediationCallback;

import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 엔딩팝업 Dialog
 */

public class EndingDialog extends Dialog implements View.OnClickListener {
    /**
     * Also cast to Activity and finished on several close and error paths when no callback is set,
     * so without a callback it must be an Activity.
     */
    final Context					context;
    /**
     * When null, load results go unreported and several paths finish the host Activity instead.
     */
    iFenneraEndingPopupCallback			callback				= null;

    /**
     * Container that AdBinder inflates into; it is null until initLayout runs, and updateUI clears
     * it before each render.
     */
    LinearLayout					contentLayout;
    /**
     * Taken from the first client item of a fennera response; AdBinder makes the mark view open it
     * only when non-empty.
     */
    String							fenneraInfo;
    ImageView						adImage;
    CheckBox 						baconCheckBox;
    boolean							hasImage;
    /**
     * Chooses the full-screen popup and ad layouts here and in AdBinder; only setType(FULL) sets
     * it.
     */
    boolean							fullType;
    /**
     * Reset to false before each bacon render and set by BaconLogRunnable; LandingClickListener
     * skips scheduling the log once it is true.
     */
    boolean							baconSent;
    /**
     * Adapter reported by mediation; while it is set, isLoaded() is true and show() delegates to
     * it unless its name contains "fennera".
     */
    private AdapterObject 			adapterObject;
    private MediationManager		mediationManager;
    private iFenneraMediationCallback mediationCallback;
    /**
     * Decided by refreshBaconState and cleared by requestAd when a load finds no bacon entries.
     */
    private boolean					baconEnabled;

    // optionValue
    private String					unitId					= null;
    /**
     * Passed unchanged to CommonUtils.requestAdData.
     */
    private int						imageSizeLimit			= -1;  // 이미지 사이즈 제한
    /**
     * Counts loadAd retries while no unit id is known; each retry waits 300 ms times the new
     * count.
     */
    private final AtomicInteger		retryCount				= new AtomicInteger(0);  // 카운트


    /**
     * 엔딩팝업 생성자
     *
     * @param context
     */
    public EndingDialog(Context context) {
        super(context, R.style.ThemeDim);
        this.context = context;
    }

    /**
     * 엔딩팝업 생성자
     *
     * @param context 호출 context
     */
    public EndingDialog(Context context, iFenneraEndingPopupCallback adListener) {
        super(context, R.style.ThemeDim);
        this.context = context;
        this.callback = adListener;
    }

    /**
     * Layout init
     */
    private void initLayout() {
        // fenneraSDK init 처리를 기다리는 경우, 1초 후 다시 시도한다.
        if (FenneraSDK.get(context) == null) {
            // Handler() binds to the calling thread's looper, so build() must run on a looper
            // thread; the retry repeats every second with no limit, and build() returns before the
            // layout exists.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initLayout();
                }
            }, 1000);
            return;
        }

        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The full layout closes through btn_layout and the normal one through okBtn and closeBtn;
        // onClick handles all three ids.
        if (fullType) {
            setContentView(R.layout.fennera_fullending_popup);
            findViewById(R.id.btn_layout).setOnClickListener(this);
        } else {
            setContentView(R.layout.fennera_ending_popup);
            findViewById(R.id.okBtn).setOnClickListener(this);
            findViewById(R.id.closeBtn).setOnClickListener(this);

            // find how big you want the window to be
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (this.getWindow() != null) {
                WindowManager.LayoutParams wlp = this.getWindow().getAttributes();
                // The window is the screen width less 80dp and 1.9 times as tall; for example, if
                // 80dp converts to 200 px on a 1080 px screen, the window is 880 by 1672.
                wlp.width = dm.widthPixels - Utils.convertDpToPx(context,80);
                wlp.height = (int) ((float) wlp.width * 1.9f);
                float originalFMAmount = SpManager.getFloat(context);
                // A stored dim amount below zero means none was set, so 0.6 is used.
                wlp.dimAmount = originalFMAmount < 0f ? 0.6f : originalFMAmount;
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                this.getWindow().setAttributes(wlp);
            }
        }

        contentLayout = findViewById(R.id.t_layout);

        // Any response cached by an earlier load is dropped, so loadAd must run again before
        // show() can render fennera data.
        SpManager.setString(context, "Key.ENDING_CACHE_DATA", "");

        // init bacon
        refreshBaconState();
    }

    /**
     * Bacon is enabled only when the stored popup type is SHORTCUT, the BACON_ENDING_CHECKABLE
     * flag is set and a bacon s value is stored; every other case leaves it false.
     */
    private void refreshBaconState() {
        baconEnabled = false;
        String endingPopupType = SpManager.getString(context, "Key.ENDING_POPUP_TYPE");

        if (!TextUtils.isEmpty(endingPopupType) && endingPopupType.equals(Key.ENDING_TYPE.SHORTCUT.toString())) {
            baconEnabled = SpManager.getBoolean(context, "Key.BACON_ENDING_CHECKABLE");

            // 바콘 sValue 값이 없는 경우 사용하지 않음
            if (TextUtils.isEmpty(SpManager.getString(getContext(), "Key.FENNERA_MEDIA_BACON_S_VALUE")))
                baconEnabled = false;
        }
    }

    /**
     * Renders one ad. For fennera data it takes client[0], reads fenneraInfo, data and target, and
     * uses data[0]; for bacon data the object itself is the item. Any exception while parsing ends
     * the method with nothing further done.
     */
    private void updateUI(JSONObject endingAdData, boolean isBaconData) {
        try {
            LogPrint.d("ending data : " + endingAdData.toString());

            if (contentLayout != null) {
                contentLayout.removeAllViews();
            }

            // Storing the opposite of isBaconData makes the next show() alternate: after a fennera
            // ad the bacon list is used, and after a bacon ad the cache is used.
            if (baconEnabled)
                SpManager.setBoolean(context, "Key.BACON_ENDING_VISIBLE", !isBaconData);  // 바콘 데이터가 아닌 경우에만 바콘 노출 설정

            if (context == null) {
                LogPrint.d("ending popup context error!!!");
                dismiss();

                if (callback != null) {
                    callback.onLoadedAdInfo(false, "Activity finish or context error");
                } else {
                    ((Activity) context).finish();
                }
                return;
            }

            LogPrint.d("ending popup updatUI show!!!");

            // parse
            JSONArray dataArray = null;
            String target = "";

            if (!isBaconData) {
                JSONArray clientArray = endingAdData.getJSONArray("client");
                JSONObject clientItem = clientArray.getJSONObject(0);
                fenneraInfo = clientItem.optString("fenneraInfo");
                dataArray = clientItem.getJSONArray("data");
                target = clientItem.optString("target");
            }

            // An empty data array is reported as no fill and the dialog stays hidden; the
            // isBaconData test keeps the null dataArray of bacon data from being read.
            if (!isBaconData && dataArray.length() == 0) {
                if (callback != null)
                    callback.onLoadedAdInfo(false, "No fill");
                return;
            }

            // super.show() is used because the overridden show() is the load-and-render entry and
            // would start this flow again.
            super.show();
            if (callback != null)
                callback.onOpened();

            JSONObject dataItem = !isBaconData ? dataArray.getJSONObject(0) : endingAdData;
            String pcode = dataItem.optString("pcode");
            // The item's s value, falling back to the unit id, names the unit in the impression
            // URL.
            String PSnoVal = TextUtils.isEmpty(dataItem.optString("s")) ? unitId : dataItem.optString("s");
            String Site_Url = dataItem.optString("site_url");
            String User_ID = dataItem.optString("user_id");
            // Bacon landing links get the stored AUID and a bacon_drc flag appended, so drc_link
            // "p?id=1" with AUID "abc" becomes "p?id=1&au_id=abc&bacon_drc=Y"; fennera items use
            // purl as is.
            String landing_url = isBaconData ? dataItem.optString("drc_link") + "&au_id=" + SpManager.getString(context, "Key.AUID") + "&bacon_drc=Y" : dataItem.optString("purl");
            String siteName = isBaconData ? URLDecoder.decode(dataItem.optString("site_title"), "UTF-8") : dataItem.optString( "site_name");
            // For fennera items the site code comes from the sc parameter of the landing URL.
            String siteCode = isBaconData ? URLDecoder.decode(dataItem.optString("site_code"), "UTF-8") : CommonUtils.getParameter(landing_url, "sc");

            String Increase_view_key = dataItem.optString("increaseViewKey");           // view카운트 key
            String advrtsReplcCode = dataItem.optString("advrtsReplcCode", "");
            String cta_text = dataItem.optString("cta_text", "");

			/*
			 * adgubun=AT 인 경우, 해당 캠페인 프리퀀시 처리
			 */
            if (landing_url.contains("adgubun=AT") && !TextUtils.isEmpty(siteCode)) {
                // The frequency is recorded only when a site code was found.
                CommonUtils.setApFrequency(context, siteCode);
            }

            // An impression is sent only when the item carries an increaseViewKey, with a count of
            // 1 and the response target.
            if (!TextUtils.isEmpty(Increase_view_key)) {
                Utils.sendAdImpression(context, "www.adserver.example/servlet/API/ver3.0/JSON/sNo/" + PSnoVal + "/VIEW", Increase_view_key, target, 1);
            }

            // Posting to the main looper fills the views on the main thread, whichever thread
            // updateUI runs on.
            new Handler(Looper.getMainLooper()).post(new AdBinder(this,
                    pcode, dataItem, siteName, isBaconData, advrtsReplcCode, cta_text, landing_url, Site_Url, User_ID, siteCode));
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * 광고 요청시 호출.
     * @return
     */
    public EndingDialog build() {
        initLayout();  // 레이아웃 생성

        return this;
    }

    /**
     * 광고가 닫힐때 호출함.
     */
    public void close() {
        // onClosed is reported only when the dialog was showing.
        if (isShowing()) {
            dismiss();

            if (callback != null) {
                callback.onClosed();
            }
        }
    }

    /**
     * 엔딩팝업 로딩 상태 리턴.
     *
     * @return 로딩 상태
     */
    public boolean isLoaded() {
        // Loaded means bacon is enabled, a cached response is stored or a mediation adapter is
        // held; baconEnabled alone is enough even if the bacon list is empty.
        if (baconEnabled || !TextUtils.isEmpty(SpManager.getString(context, "Key.ENDING_CACHE_DATA")) || adapterObject != null)
            return true;
        else
            return false;
    }

    /**
     * 광고 로드 함수.
     */
    public void loadAd() {
        // The seventh call with no unit id reports "Empty UnitId" and resets the counter, after
        // waits of 300, 600, and so on up to 1800 ms, about 6.3 s in all.
        if (retryCount.get() > 5) {  // 간극을 두고 확인, 5번 이상일경우는 error
            retryCount.getAndSet(0);
            if (callback != null)
                callback.onLoadedAdInfo(false, "Empty UnitId");
            return;
        }

        // An unset unit id falls back to the stored ending s value, which may be stored later,
        // hence the retries.
        if (TextUtils.isEmpty(unitId))
            unitId = SpManager.getString(getContext(), "Key.FENNERA_MEDIA_ENDING_S_VALUE");

        if (TextUtils.isEmpty(unitId))
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            }, retryCount.incrementAndGet() * 300);
        else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Once a unit id is known, the ad is preloaded after 10 ms.
                    requestAd(true);
                }
            }, 10);
    }

    @Override
    public void onBackPressed() {
        dismiss();

        if (callback != null) {
            callback.onClickEvent(Key.ENDING_KEYCODE.CANCEL);
            callback.onClosed();
        }
    }

    @Override
    public void onClick(View v) {
        // okBtn reports CLOSE; without a callback it finishes the host Activity.
        if (v.getId() == R.id.okBtn) {
            dismiss();
            if (callback != null) {
                callback.onClickEvent(Key.ENDING_KEYCODE.CLOSE);
                callback.onClosed();
            } else {
                ((Activity) context).finish();
            }
        } else if (v.getId() == R.id.closeBtn) {
            // closeBtn reports CANCEL and clears the ad views only when a callback is set;
            // otherwise it just dismisses.
            dismiss();
            if (callback != null) {
                callback.onClickEvent(Key.ENDING_KEYCODE.CANCEL);
                callback.onClosed();

                contentLayout.removeAllViews();
            }
        } else if (v.getId() == R.id.btn_layout) {
            // The full layout's button dismisses after 200 ms; with a callback it reports CLOSE
            // and returns, otherwise it dismisses at once and finishes the Activity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 200);

            if (callback != null) {
                callback.onClickEvent(Key.ENDING_KEYCODE.CLOSE);
                callback.onClosed();
                return;
            }

            dismiss();
            ((Activity) context).finish();
        }
    }

    /**
     * 광고 노출 callback 설정.
     * @param adListener
     */
    public void setAdListener(iFenneraEndingPopupCallback adListener) {
        this.callback = adListener;
    }

    //----------------------------------------------------------------------------------------------
    //  Setting method
    //----------------------------------------------------------------------------------------------

    public EndingDialog setImageSizeLimit(int imageSizeLimit) {
        this.imageSizeLimit = imageSizeLimit;
        return this;
    }

    public EndingDialog setType(Key.ENDING_TYPE type) {
        // FULL only sets fullType on this instance, while SHORTCUT is saved in SpManager for
        // refreshBaconState, so it outlives this dialog.
        if (type == Key.ENDING_TYPE.FULL) {
            fullType = true;
        } else if (type == Key.ENDING_TYPE.SHORTCUT) {
            SpManager.setString(context, "Key.ENDING_POPUP_TYPE", type.toString());
        }
        return this;
    }

    public EndingDialog setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    @Override
    public void show() {
        // When a non-fennera mediation adapter holds the ad, the adapter shows it and this dialog
        // stays unused.
        if (adapterObject != null && !adapterObject.getName().contains("fennera")) {  // mediation api case
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapterObject.show();
                }
            }, 10);
        } else {  // fennera case

            // Back-key cancelability comes from the stored ENDING_POPUP_CANCELABLE flag.
            setCancelable(SpManager.getBoolean(context, "Key.ENDING_POPUP_CANCELABLE"));  // backkey handle

            // Bacon is shown when it is enabled and the previous render left BACON_ENDING_VISIBLE
            // set; one random entry of the stored list is rendered.
            if (baconEnabled && SpManager.getBoolean(context, "Key.BACON_ENDING_VISIBLE")) {
                String baconList = SpManager.getString(context, "Key.BACON_URL_LIST_DATA");
                if (!TextUtils.isEmpty(baconList)) {
                    String baconResp = Utils.getRandomBacon(baconList);  // from list, only 1 shuffle
                    if (!TextUtils.isEmpty(baconResp)) {
                        baconSent = false;

                        try {
                            updateUI(new JSONObject(baconResp), true);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                    // A non-empty list ends show() here even if no entry was picked.
                    return;
                } else {
                    // Without a callback nothing is reported; with one, the code falls through to
                    // the error below.
                    if (callback == null)
                        return;
                }
            } else {
                String cacheData = SpManager.getString(context, "Key.ENDING_CACHE_DATA");

                if (!TextUtils.isEmpty(cacheData)) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject response;
                            try {
                                // The cache is cleared before parsing, so a cached response
                                // renders only once.
                                SpManager.setString(context, "Key.ENDING_CACHE_DATA", "");
                                response = new JSONObject(cacheData);

                                updateUI(response, false);
                            } catch (JSONException ex) {
                                ex.toString();
                            }
                        }
                    });
                    return;
                } else {
                    if (callback == null)
                        return;
                }
            }
            // Reached only with a callback set, since both branches return when it is null.
            callback.onLoadedAdInfo(false, "Empty Ad data.. please load() first");
        }
    }

    /**
     * isLoad true preloads, as loadAd does, and only reports readiness; false renders the bacon
     * entry, the cached response or a fresh response at once.
     */
    protected void requestAd(final boolean isLoad) {
        /*
         * 바콘 데이터가 대기 중일 경우
         */
        if (baconEnabled && SpManager.getBoolean(context, "Key.BACON_ENDING_VISIBLE")) {
            String baconList = SpManager.getString(context, "Key.BACON_URL_LIST_DATA");

            // A load with at least one bacon entry is ready without a network request; with none,
            // bacon is turned off and a fennera ad is loaded instead.
            if (isLoad) {
                // check
                if (Utils.getBaconCount(baconList) >= 1) {
                    if (callback != null)
                        callback.onLoadedAdInfo(true, "");
                    return;  // 바콘노출 데이터 존재시 종료
                } else {
                    baconEnabled = false;
                    SpManager.setBoolean(context, "Key.BACON_ENDING_VISIBLE", false);  // 노출 화면 전환
                }
            } else {
                if (!TextUtils.isEmpty(baconList)) {
                    String baconResp = Utils.getRandomBacon(baconList);  // from list, only 1 shuffle

                    if (!TextUtils.isEmpty(baconResp)) {
                        baconSent = false;

                        try {
                            updateUI(new JSONObject(baconResp), true);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        return;
                    }
                }
            }
        }

        // 캐시 데이터 유효시간(1시간)이 지나면 초기화
        if (System.currentTimeMillis() > SpManager.getLong(context, "Key.ENDING_CACHE_DATA_TIME") + 3600000L) {
            // Cached data lives one hour: saved at time T, it is cleared once the clock passes T +
            // 3600000 ms.
            SpManager.setString(context, "Key.ENDING_CACHE_DATA", "");
        }

        String cacheData = SpManager.getString(context, "Key.ENDING_CACHE_DATA");
        if (!TextUtils.isEmpty(cacheData)) {
            // For a load, a valid cache is kept for show() and no new request is made.
            if (isLoad) {
                dismiss();
                return;
            }

            // show api case
            try {
                // The cache is cleared only after the string parses as JSON.
                updateUI(new JSONObject(cacheData), false);
                SpManager.setString(context, "Key.ENDING_CACHE_DATA", "");
            } catch (JSONException ex) {
                ex.toString();
            }
            return;
        }

        /*
         * Network 연결상태 체크
         */
        if (!Utils.isConnectNetwork(context)) {
            // Without a network the request ends as noConnectNetwork.
            if (callback != null) {
                callback.onLoadedAdInfo(false, "noConnectNetwork");
                dismiss();
            } else {
                dismiss();
                // loadAd()로 호출된 경우 종료 및 화면 처리 방지
                if (!isLoad) {
                    ((Activity) context).finish();
                }
            }
            return;
        }

        Map<String, String> messages = CommonUtils.getDefaultParams(context);
        messages.put("s", unitId);

        CommonUtils.requestAdData(context, unitId, messages, false, imageSizeLimit, false, new iFenneraCommonAdCallback() {
            @Override
            public void onLoadedFenneraAdData(boolean success, JSONObject response, String errMsg) {
                if (success) {
                    // show, ending case
                    if (!isLoad) {
                        // A render request shows the fresh response directly, bypassing the cache
                        // and mediation.
                        updateUI(response, false);
                        return;
                    }

					/*
					 * sdk mediation case
					 */
                    if (Key.useMediation) {
                        // The mediation manager and its callback are built on the first load and
                        // reused; init(response) feeds later responses to it.
                        if (mediationManager == null) {
                            mediationManager = new MediationManager(context, response, "ENDING");
                            mediationCallback = new iFenneraMediationCallback() {
                                @Override
                                public void onAdAdapter(AdapterObject adapterObj) {
                                    // When an adapter wins, the fennera cache is cleared so show()
                                    // delegates to the adapter.
                                    SpManager.setString(context, "Key.ENDING_CACHE_DATA", "");
                                    adapterObject = adapterObj;

                                    if (callback != null)
                                        callback.onLoadedAdInfo(true, "");
                                }

                                @Override
                                public void onAdFailedToLoad(String adapterName) {
                                    if (callback != null)
                                        callback.onLoadedAdInfo(false, "No fill");
                                    adapterObject = null;
                                }
                                @Override public void onAdImpression() {}  // do nothing
                                // These mediation events are passed to the callback only when one
                                // is set, like the load results above.
                                @Override public void onAdClicked() { if (callback != null) callback.onClickEvent(Key.ENDING_KEYCODE.ADCLICK);}
                                @Override public void onAdCancel() { if (callback != null) callback.onClickEvent(Key.ENDING_KEYCODE.BACKKEY_CLOSE);}
                                @Override public void onAdClosed() { if (callback != null) callback.onClickEvent(Key.ENDING_KEYCODE.CANCEL);}
                                @Override public void onAppFinish() { if (callback != null) callback.onClickEvent(Key.ENDING_KEYCODE.CLOSE);}
                                @Override
                                public void onLoadedAdData(String data, AdapterObject adapterObj) {
                                    // Empty data, or a first client item whose length is 0, counts
                                    // as no fill and nothing is cached; a parse error is only
                                    // logged and the data is still cached.
                                    if (TextUtils.isEmpty(data)) {
                                        if (callback != null)
                                            callback.onLoadedAdInfo(false, "No fill");
                                        return;
                                    }
                                    try {
                                        JSONArray dataArray = new JSONObject(data).getJSONArray("client");
                                        JSONObject dataItem = dataArray.getJSONObject(0);

                                        if (dataItem.optInt("length") == 0) {
                                            if (callback != null)
                                                callback.onLoadedAdInfo(false, "No fill");
                                            return;
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                    // Mediation chose the fennera ad, so the data is cached with a
                                    // timestamp and any previous adapter is dropped.
                                    SpManager.setString(context, "Key.ENDING_CACHE_DATA", data);
                                    SpManager.setLong(context, "Key.ENDING_CACHE_DATA_TIME", System.currentTimeMillis());
                                    adapterObject = null;

                                    if (callback != null)
                                        callback.onLoadedAdInfo(true, "");
                                }
                            };
                        } else {
                            mediationManager.init(response);
                        }
                        mediationManager.LoadMediation(mediationCallback);


                    } else {
                        // Without mediation the whole response is cached with the current time.
                        if (TextUtils.isEmpty(response.toString())) {
                            if (callback != null)
                                callback.onLoadedAdInfo(false, "No fill");
                        } else {
                            SpManager.setString(context, "Key.ENDING_CACHE_DATA", response.toString());
                            SpManager.setLong(context, "Key.ENDING_CACHE_DATA_TIME", System.currentTimeMillis());
                            adapterObject = null;

                            if (callback != null)
                                callback.onLoadedAdInfo(true, "");
                        }
                    }
                } else {
                    // On failure without a callback the dialog is dismissed, and the Activity is
                    // finished only for a render request.
                    if (callback == null) {
                        dismiss();
                        if (!isLoad) {
                            ((Activity) context).finish();
                        }
                        return;
                    } else {
                        callback.onLoadedAdInfo(false, errMsg);
                    }
                }
                // Reached after a preload is handled and after a failure reported to the callback.
                dismiss();
            }
        });

    }
}
