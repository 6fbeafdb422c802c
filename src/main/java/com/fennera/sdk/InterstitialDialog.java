/*
 * Interstitial ad dialog that requests ad JSON, caches it in shared preferences for up to an hour,
 * and later renders it in one of three ways: as native layouts filled from JSON fields, as a
 * banner view, or as script ads in a WebView. Loading runs through requestAd, AdDataCallback,
 * MediationStarter and MediationCallback, which write the cache key and set adapter or mm. show
 * then consumes that cache, or hands off to a mediation adapter that loaded its own ad, so load
 * must run before show. Most failures report "No fill" to the listener and dismiss the dialog.
 */
package com.fennera.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fennera.db.BaconDB;
import com.fennera.manager.AdapterObject;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.fennera.manager.LogPrint;
import com.fennera.manager.MediationManager;
import com.fennera.manager.FenneraHttpService;
import com.fennera.manager.SpManager;
import com.fennera.manager.Utils;
import com.fennera.sdk.callback.iFenneraInterstitialAdCallback;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialDialog extends Dialog implements View.OnClickListener {
    /**
     * Set after the first loadWebAd call, so the empty cookie for the ad domain is written only
     * once per dialog.
     */
    private boolean cookieSet = false;
    /**
     * Mediation adapter that loaded its own ad. When it is set and reports a loaded ad, show and
     * isLoaded defer to it instead of the cached JSON.
     */
    AdapterObject adapter = null;
    /**
     * Unit id supplied by the appbacon adapter; cacheBaconData reports an error and stops while it
     * is empty.
     */
    String baconUnitId = null;
    /**
     * True once a bacon cache attempt has passed its checks. It makes isLoaded report true even
     * before the cache key is filled; requestAd resets it.
     */
    private boolean cacheLoading;
    /**
     * Set only by setType(FULL); initWhenReady passes it to applyWindowSize.
     */
    private boolean fullScreen;
    /**
     * Info link taken from the response's client entry; when present, tapping the mark image opens
     * it.
     */
    private String fenneraInfo;
    /**
     * When true, showAdData reapplies the non-full-screen window size once and then clears the
     * flag.
     */
    private boolean needsResize = false;
    final Context context;
    /**
     * Popup type name, read from preferences in the constructors and replaced by setType; it is
     * compared with the INTERSTITIAL_TYPE names to choose sizes, layouts and the close button
     * margin.
     */
    String popupType;
    /**
     * Counts loadAd retries while no unit id is set. Each retry waits 300 ms times the count; once
     * the count passes 5 it resets to 0 and "Empty UnitId" is reported.
     */
    private final AtomicInteger loadRetryCount = new AtomicInteger(0);
    iFenneraInterstitialAdCallback adListener = null;
    private String unitId = null;
    /**
     * Mediation manager created by MediationStarter. After a web ad fails, next() moves on to the
     * following network; a false result, or no manager at all, ends in "No fill" and dismissal.
     */
    MediationManager mm;
    private LinearLayout layoutContainer;
    private RelativeLayout fullImgLayout;
    /**
     * -1 until setImageSizeLimit is called; requestAd passes the value on unchanged.
     */
    private int imageSizeLimit = -1;
    /**
     * Set by loadWebAd. Each failure handler sets it to null after destroying it, so the null
     * checks stop a second failure from destroying the same view again.
     */
    private WebView webView;

    public InterstitialDialog(Context context) {
        super(context, R.style.ThemeDim);

        this.context = context;
        // requestWindowFeature must come before any setContentView, which happens later in
        // showSmallAd, showAdData or loadWebAd.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        popupType = SpManager.getString(this.context, "Key.INTERSTITIAL_POPUP_TYPE");
        // A full type takes the whole display; other types are sized by the non-full branch of
        // applyWindowSize.
        applyWindowSize(popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString()));
    }

    public InterstitialDialog(Context context, iFenneraInterstitialAdCallback listener) {
        super(context, R.style.ThemeDim);

        // Same as the first constructor, except that the listener is set before any callback can
        // fire.
        adListener = listener;

        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        popupType = SpManager.getString(this.context, "Key.INTERSTITIAL_POPUP_TYPE");
        applyWindowSize(popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString()));
    }

    /**
     * Prepares bacon ad data. It needs a bacon unit id and the listed package to be installed. If
     * the URL list was downloaded within the last hour, it stores CommonUtils.getBaconAdData as
     * the interstitial cache with the current time. Otherwise checkBaconListDownload starts a
     * download, and on success that download posts loadBaconAd, which runs this method again and
     * now finds the list fresh.
     */
    final void cacheBaconData(String unitId) {
        if (TextUtils.isEmpty(baconUnitId)) {
            if (adListener != null) {
                adListener.onLoadedAdInfo(false, "Empty bacon UnitId");
            }
            return;
        }

        // Without this package installed, the bacon path reports "No fill" and caches nothing.
        if (!Utils.isPackageInstalled("com.nhn.android.search", context)) {
            if (adListener != null) {
                adListener.onLoadedAdInfo(false, "No fill");
            }
            return;
        }

        // Set before the download check, so isLoaded reports true while the list download is still
        // running.
        cacheLoading = true;
        if (checkBaconListDownload()) {

            String str = CommonUtils.getBaconAdData(context);

            // An empty result from getBaconAdData reports an error and leaves the cache untouched.
            if (TextUtils.isEmpty(str)) {
                if (adListener != null) {
                    adListener.onLoadedAdInfo(false, "wrong bacon Unit or No fill");
                }
            } else {
                SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", str);
                SpManager.setLong(context, "Key.INTERSTITIAL_CACHE_DATA_TIME", System.currentTimeMillis());
            }
        }
    }

    /**
     * Loads the mediation script for this number with the ad domain as the base URL, so relative
     * URLs and cookies resolve against that domain. The size argument is always 320_480.
     */
    private void loadMediationHtml(WebView webView, String sno) {
        String aSrc = SciptSource.getMediationScript(context, sno, "320_480");
        webView.loadDataWithBaseURL("https://mediacategory.com", aSrc, "text/html; charset=utf-8", "UTF-8", null);
    }

    /**
     * Unit ids must split on underscores into at least two parts. For example, "123_456" gives two
     * parts and loads the unit script, while "123" or "123_" gives one part, because split drops
     * trailing empty strings, and moves on to the next mediation network.
     */
    private void loadUnitAdHtml(WebView webView, String adid) {
        String[] str = adid.split("_");
        if (str.length >= 2) {
            String unitId = adid;
            String aSrc = SciptSource.getUnitScript(context, unitId, str);
            webView.loadDataWithBaseURL("https://mediacategory.com", aSrc, "text/html; charset=utf-8", "UTF-8", null);
        } else {
            // When no mediation network is left, the container is emptied, "No fill" is reported
            // and the dialog is dismissed.
            if (mm == null || !mm.next()) {
                layoutContainer.removeAllViews();
                if (adListener != null) {
                    adListener.onLoadedAdInfo(false, "No fill");
                }
                dismiss();

            }
        }
    }

    /**
     * Sizes the dialog window in pixels. apply=true takes the full display. Otherwise SMALL gets
     * 300 by 300 dp, and other types get 80% of the display, raised to at least 320 dp wide and
     * 560 dp high. For example, a 1000 by 2000 pixel display gives 800 by 1600 before those
     * minimums are applied. Does nothing when the dialog has no window.
     */
    private void applyWindowSize(boolean apply) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (getWindow() != null) {
            WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
            if (apply) {
                windowLayoutParams.width = displayMetrics.widthPixels;
                windowLayoutParams.height = displayMetrics.heightPixels;
            } else {
                if (popupType.equals(Key.INTERSTITIAL_TYPE.SMALL.toString())) {
                    windowLayoutParams.width = Utils.convertDpToPx(context, 300);
                    windowLayoutParams.height = Utils.convertDpToPx(context, 300);
                } else {
                    // The int cast truncates, so 0.8 of 1079 pixels gives 863.
                    windowLayoutParams.width = (int) (displayMetrics.widthPixels * 0.8F);
                    windowLayoutParams.height = (int) (displayMetrics.heightPixels * 0.8F);

                    if (windowLayoutParams.width < Utils.convertDpToPx(context, 320)) {
                        windowLayoutParams.width = Utils.convertDpToPx(context, 320);
                    }
                    if (windowLayoutParams.height < Utils.convertDpToPx(context, 560)) {
                        windowLayoutParams.height = Utils.convertDpToPx(context, 560);
                    }
                }
            }
            int sH = windowLayoutParams.height;
            int sW = windowLayoutParams.width;

            // The dim amount comes from preferences; any negative value is replaced by 0.6.
            float dimValue = SpManager.getFloat(context);
            if (dimValue < 0) {
                dimValue = 0.6f;
            }
            windowLayoutParams.dimAmount = dimValue;
            // Full-screen windows get FLAG_FULLSCREEN and the others get FLAG_DIM_BEHIND. Flags
            // are only added, never cleared, so a window keeps every flag it was given on earlier
            // calls.
            getWindow().addFlags(apply ? WindowManager.LayoutParams.FLAG_FULLSCREEN : WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(windowLayoutParams);
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * Shows the SMALL popup. It checks that the first client entry has ad data, shows the dialog,
     * sets the small layout and adds a 300x250 RectBannerView that receives the whole response.
     * When canShow refuses it returns without any callback; parse or view errors are printed and
     * swallowed.
     */
    private void showSmallAd(JSONObject data) {
        try {
            JSONObject clientObject = data.getJSONArray("client").getJSONObject(0);
            JSONArray dataArray = clientObject.getJSONArray("data");

            // An empty data array reports "No fill" without showing or dismissing the dialog.
            if (dataArray.length() == 0) {
                if (adListener != null) {
                    adListener.onLoadedAdInfo(false, "No fill");
                }
                return;
            }

            if (!CommonUtils.canShow(context)) {
                return;
            }

            // super.show skips this class's show, which would read and clear the cache again.
            super.show();
            if (adListener != null) {
                adListener.onOpened();
            }

            setContentView(R.layout.interstitial_fennera_small_layout);
            layoutContainer = findViewById(R.id.container);
            RelativeLayout btnLayout = (RelativeLayout) findViewById(R.id.btn_layout);
            if (btnLayout != null) {
                btnLayout.setOnClickListener(this);
                // Full popups move the close button 14 dp in from the top and right edges; other
                // types keep the layout's margins.
                if (popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString())) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
                    int margin14 = Utils.convertDpToPx(context, 14);
                    layoutParams.setMargins(0, margin14, margin14, 0);
                    btnLayout.setLayoutParams(layoutParams);
                }
            }

            // The banner takes this dialog's unit id, which loadAd needs set before any data
            // arrives.
            final RectBannerView mRectBannerView = new RectBannerView(context, "BANNER_300x250").setBannerUnitId(unitId);
            mRectBannerView.initBanner();

            Handler hd = new Handler();
            // The banner is added and loaded 10 ms later. new Handler() uses the current thread's
            // looper, so this method must run on a looper thread.
            hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutContainer.addView(mRectBannerView);
                    mRectBannerView.loadData(data.toString(), false);
                }
            }, 10);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders one ad from response JSON. Non-bacon data is read from client[0].data[0]; bacon data
     * is the row itself. After the empty check and canShow, it shows the dialog, picks one of
     * three background layouts, sends the view impression, and fills in one of three layouts:
     * image-led, logo, or product when pcode is set. The full image area then opens the ad link on
     * tap. Any exception reports "No fill", dismisses the dialog and requests garbage collection.
     */
    final void showAdData(final JSONObject data, final boolean isBacon) {

        try {
            LogPrint.d("Intersitial AdData : " + data.toString());

            // SMALL popups go through the banner path and skip everything below.
            if (popupType.equals(Key.INTERSTITIAL_TYPE.SMALL.toString())) {
                showSmallAd(data);
                return;
            }


            JSONObject rowJson;
            JSONArray dataJsonArray = null;
            String targetMedia;

            // Bacon rows carry no client wrapper, info link or target media.
            if (isBacon) {
                rowJson = data;
                targetMedia = "";
            } else {
                rowJson = data.getJSONArray("client").getJSONObject(0);
                fenneraInfo = rowJson.optString("fenneraInfo");
                dataJsonArray = rowJson.getJSONArray("data");
                targetMedia = rowJson.optString("target");
                // An empty data array reports "No fill" without showing the dialog.
                if (dataJsonArray.length() == 0) {
                    if (adListener != null) {
                        adListener.onLoadedAdInfo(false, "No fill");
                    }
                    return;
                }
            }

            if (needsResize) {
                applyWindowSize(false);
            }
            needsResize = false;

            // When canShow refuses, nothing is shown and no callback fires.
            if (!CommonUtils.canShow(context)) {

                return;
            }

            super.show();
            if (adListener != null) {
                adListener.onOpened();
            }
            // Moves from the client object to its first ad row; bacon data is already the row.
            if (!isBacon) {
                rowJson = dataJsonArray.getJSONObject(0);
            }
            String pcode = rowJson.optString("pcode");
            String ctaCode = rowJson.optString("advrtsReplcCode", "");

            // The ad number falls back to this dialog's unit id when the row has no s field; it is
            // only used in the impression URL.
            String sNo = TextUtils.isEmpty(rowJson.optString("s")) ? unitId : rowJson.optString("s");

            String siteUrl = rowJson.optString("site_url");
            rowJson.optString("user_id");
            String drcLink = rowJson.optString("drc_link", "");
            // Bacon ads link to drc_link. Other ads prefer drcUrl and fall back to purl when
            // drcUrl is empty.
            String linkUrl = isBacon ? drcLink : TextUtils.isEmpty(rowJson.optString("drcUrl")) ? rowJson.optString("purl") : rowJson.optString("drcUrl");

            // For bacon ads, a non-empty slink query parameter replaces the link after URL
            // decoding as UTF-8, so escapes such as %2F turn back into slashes.
            if (isBacon) {
                String redirect = Uri.parse(linkUrl).getQueryParameter("slink");
                if (!TextUtils.isEmpty(redirect)) {
                    linkUrl = URLDecoder.decode(redirect, "UTF-8");
                }
            }

            // Bacon fields arrive URL-encoded and are decoded as UTF-8. Other ads use site_name as
            // given and read the site code from the link's sc parameter.
            String siteName = isBacon ? URLDecoder.decode(rowJson.optString("site_title"), "UTF-8") : rowJson.optString("site_name");
            String siteCode = isBacon ? URLDecoder.decode(rowJson.optString("site_code"), "UTF-8") : CommonUtils.getParameter(linkUrl, "sc");
            String ctaText = rowJson.optString("cta_text", "");
            String increaseViewKey = rowJson.optString("increaseViewKey");

            int[] layoutId = {
                    R.layout.fennera_interstitial_bg,
                    R.layout.fennera_interstitial_bg2,
                    R.layout.fennera_interstitial_bg3};

            // Index into layoutId. 0 is the default background. A random 1 or 2 is chosen only for
            // non-bacon ads without pcode whose two large image fields both have their last dot
            // before index 30; an empty field gives -1 and passes.
            int bgKey = 0;

            if (!isBacon && TextUtils.isEmpty(pcode)) {
                if (rowJson.optString("mimg_720_1230").lastIndexOf(".") < 30 && rowJson.optString("mimg_800_1500").lastIndexOf(".") < 30) {
                    // nextInt(2) returns 0 or 1, so bgKey becomes 1 or 2 and never 0.
                    bgKey = new Random().nextInt(2) + 1;
                }
            }
            // Content is set after super.show, so the views below exist only once the dialog is
            // showing.
            setContentView(layoutId[bgKey]);

            fullImgLayout = findViewById(R.id.fullimg_layout);
            layoutContainer = findViewById(R.id.t_layout);
            RelativeLayout btnLayout = (RelativeLayout) findViewById(R.id.btn_layout);
            if (btnLayout != null) {
                btnLayout.setOnClickListener(this);
                if (popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString())) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
                    int margin14 = Utils.convertDpToPx(context, 14);
                    layoutParams.setMargins(0, margin14, margin14, 0);
                    btnLayout.setLayoutParams(layoutParams);
                }
            }
            // Links tagged adgubun=AT that have a site code record a frequency entry for that
            // code.
            if (linkUrl.contains("adgubun=AT") && !TextUtils.isEmpty(siteCode)) {
                CommonUtils.setApFrequency(context, siteCode);
            }

            // The impression is sent only when the row carries increaseViewKey; the view URL is
            // built from the ad number chosen above.
            if (!TextUtils.isEmpty(increaseViewKey)) {
                String viewUrl = "www.mediacategory.com/servlet/API/ver3.0/JSON/sNo/" + sNo + "/VIEW";
                Utils.sendAdImpression(context, viewUrl, increaseViewKey, targetMedia, 1);
            }


            if (TextUtils.isEmpty(pcode)) {

                // Layout 0 shows a title, a description and one image taken from up to six URL
                // fields in order of preference.
                if (bgKey == 0) {
                    View fenneraLight = findViewById(R.id.fennera_light);
                    fenneraLight.setVisibility(View.INVISIBLE);

                    View.inflate(context, R.layout.interstitial_fennera_ad_layout2, layoutContainer);

                    ImageView blucImg = (ImageView) layoutContainer.findViewById(R.id.blur_img);
                    ImageView tImg = (ImageView) layoutContainer.findViewById(R.id.t_img);

                    TextView tTitle = (TextView) layoutContainer.findViewById(R.id.t_title);
                    LinearLayout descFenneraLayout = (LinearLayout) layoutContainer.findViewById(R.id.desc_fennera_layout);
                    TextView tDesc = (TextView) layoutContainer.findViewById(R.id.t_desc);

                    if (fullImgLayout != null) {
                        fullImgLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    }

                    // The title falls back to the site name when pnm is empty.
                    tTitle.setText(TextUtils.isEmpty(rowJson.optString("pnm")) ? siteName : rowJson.optString("pnm"));
                    String desc = rowJson.optString("desc");
                    if (TextUtils.isEmpty(desc)) {
                        // This decode call passes no charset, so bacon descriptions are decoded
                        // with the platform default.
                        desc = isBacon ? URLDecoder.decode(rowJson.optString("site_desc1")) : rowJson.optString("site_desc1");
                    }
                    tDesc.setText(desc);

                    // Tried in order. The first URL whose text after the last dot is jpg, png or
                    // gif wins, and the loop stops. A URL with no dot gives its whole text as the
                    // extension, so "a/b.png" yields png while "abc" yields abc and is skipped.
                    String[] imgUrls = {rowJson.optString("mimg_720_1230"),
                            rowJson.optString("mimg_800_1500"),
                            rowJson.optString("mimg_640_350"),
                            rowJson.optString("mimg_850_800"),
                            rowJson.optString("mimg_250_250"),
                            rowJson.optString("img")
                    };

                    int index = imgUrls.length;
                    for (int i = 0; i < index; i++) {
                        String extention = imgUrls[i].substring(imgUrls[i].lastIndexOf(".") + 1);
                        if (extention.equals("jpg") || extention.equals("png") || extention.equals("gif")) {

                            RequestBuilder<Drawable> request;
                            // Indexes 0 and 1 are the large images. The text layout is hidden and
                            // a new ImageView filling fullImgLayout displays the image; from here
                            // on, blucImg refers to that new view rather than the inflated blur
                            // view.
                            if (i < 2) {

                                layoutContainer.setVisibility(View.GONE);
                                blucImg = new ImageView(context);
                                blucImg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                                fullImgLayout.addView(blucImg);
                                Glide.with(context).load(imgUrls[i]).fitCenter().dontAnimate().into(blucImg);
                                if (!isBacon) {
                                    request = Glide.with(context).load(imgUrls[i]).fitCenter().dontAnimate();
                                } else {
                                    // Bacon ads hide the dialog and load the img field instead;
                                    // ImageLoadListener later decides whether to show the dialog.
                                    super.hide();
                                    request = Glide.with(context).load(rowJson.optString("img")).fitCenter().dontAnimate()
                                            .listener(new ImageLoadListener(this, isBacon, siteName, siteUrl, blucImg));
                                }
                                request.into(blucImg);

                                break;
                            } else {
                                // Index 2 also reveals the description block; indexes 3 to 5 leave
                                // it as the layout set it.
                                if (i == 2) {
                                    descFenneraLayout.setVisibility(View.VISIBLE);
                                }

                                // Here blucImg is still the inflated blur view; a layout without
                                // it stops image loading altogether.
                                if (blucImg == null) {
                                    break;
                                }

                                // The sharp image goes into tImg first, then a blurred copy at
                                // half alpha goes into the blur view behind it.
                                request = Glide.with(context).load(imgUrls[i]).fitCenter().dontAnimate();
                                final int finalI = i;
                                request.into(tImg);

                                // Bacon ads stay hidden until the blurred image arrives and the
                                // listener's checks pass.
                                if (isBacon) {
                                    super.hide();
                                }
                                blucImg.setAlpha(0.5f);
                                request = Glide.with(context).load(imgUrls[i]).transform(new BlurTransformation(5)).fitCenter().dontAnimate().listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        try {
                                            if (isBacon) {
                                                // Same palette check as ImageReadyRunnable: a result
                                                // of 0xffffff on the sharp image rejects the bacon
                                                // ad.
                                                if (tImg.getDrawable() instanceof BitmapDrawable && CommonUtils.setPalette(((BitmapDrawable) tImg.getDrawable()).getBitmap()) == 0xffffff) {
                                                    if (adListener != null) {
                                                        adListener.onLoadedAdInfo(false, "No Image");
                                                    }
                                                    dismiss();
                                                    return false;
                                                }
                                                if (!CommonUtils.canShow(context)) {
                                                    return false;
                                                }
                                                showBase();
                                            }
                                            // Once the blur is ready, the sharp image is loaded
                                            // again center-cropped into tImg, replacing the
                                            // earlier fit-center load.
                                            Glide.with(context).load(imgUrls[finalI]).fitCenter().centerCrop().dontAnimate().into(tImg);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            if (adListener != null) {
                                                adListener.onLoadedAdInfo(false, "No Image");
                                            }
                                            dismiss();
                                        }
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // If the blur fails, tImg is widened to match its parent
                                        // and still receives the center-cropped image.
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tImg.getLayoutParams();
                                        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                                        tImg.setLayoutParams(layoutParams);

                                        Glide.with(context).load(imgUrls[finalI]).fitCenter().centerCrop().dontAnimate().into(tImg);
                                        return false;
                                    }
                                });
                            }
                            // Starts the request built by this branch into blucImg, then stops the
                            // search at the first usable URL.
                            request.into(blucImg);
                            break;
                        }
                    }

                } else {

                    // Backgrounds 1 and 2 use logo layouts: bgKey 1 inflates the same content
                    // layout as background 0, and bgKey 2 inflates layout3.
                    View.inflate(context, bgKey == 1 ? R.layout.interstitial_fennera_ad_layout2 : R.layout.interstitial_fennera_ad_layout3, layoutContainer);

                    ImageView logo1Img = (ImageView) layoutContainer.findViewById(R.id.logo1_img);
                    ImageView logo2Img = (ImageView) layoutContainer.findViewById(R.id.logo2_img);
                    ImageView tImg = (ImageView) layoutContainer.findViewById(R.id.t_img);
                    ImageView tBtn = (ImageView) layoutContainer.findViewById(R.id.t_btn);

                    TextView tTitle = (TextView) layoutContainer.findViewById(R.id.t_title);
                    TextView tDesc = (TextView) layoutContainer.findViewById(R.id.t_desc);

                    String imgLogo = rowJson.optString("logo2");
                    String schonLogo = rowJson.optString("schon_logo");

                    // Only the three smaller image fields are tried, in this order, with the same
                    // extension test as above.
                    int index = 3;
                    String[] imgUrls = {rowJson.optString("mimg_850_800"),
                            rowJson.optString("mimg_250_250"),
                            rowJson.optString("img")
                    };
                    for (int i = 0; i < index; i++) {
                        String extention = imgUrls[i].substring(imgUrls[i].lastIndexOf(".") + 1);
                        if (extention.equals("jpg") || extention.equals("png") || extention.equals("gif")) {
                            Glide.with(context).load(imgUrls[i]).fitCenter().centerCrop().dontAnimate().into(tImg);
                            break;
                        }
                    }

                    if (!TextUtils.isEmpty(imgLogo)) {
                        Glide.with(context).load(imgLogo).into(logo1Img);
                    }

                    if (!TextUtils.isEmpty(schonLogo)) {
                        Glide.with(context).load(schonLogo).into(logo2Img);
                    }

                    // The click button image follows the background number, 1 or 2.
                    Glide.with(context).load(bgKey == 1 ? R.drawable.interstitial_click_2 : R.drawable.interstitial_click_3).fitCenter().into(tBtn);

                    // The title prefers desc and falls back to pnm; the subtitle prefers
                    // site_desc1 and falls back to site_desc2.
                    String title = rowJson.optString("desc");
                    if (TextUtils.isEmpty(title)) {
                        title = rowJson.optString("pnm");
                    }

                    String subTitle1 = rowJson.optString("site_desc1");
                    if (TextUtils.isEmpty(subTitle1)) {
                        subTitle1 = rowJson.optString("site_desc2");
                    }

                    tTitle.setText(title);
                    tDesc.setText(subTitle1);
                }
            } else {
                // Product ads, where pcode is set, hide the bacon background, show the light image
                // and inflate the product layout with a price or call-to-action.
                RelativeLayout baconBg = (RelativeLayout) findViewById(R.id.bacon_bg);
                if (baconBg != null) {
                    baconBg.setVisibility(View.GONE);
                }

                ImageView fenneraLight = (ImageView) findViewById(R.id.fennera_light);
                if (fenneraLight != null) {
                    fenneraLight.setVisibility(View.VISIBLE);
                }

                View.inflate(context, R.layout.interstitial_sr_layout, layoutContainer);

                fullImgLayout.setBackgroundColor(Color.parseColor("#eaeaea"));

                ImageView tLogo = (ImageView) layoutContainer.findViewById(R.id.t_logo);
                ImageView tImg = (ImageView) layoutContainer.findViewById(R.id.t_img);
                TextView tTitle = (TextView) layoutContainer.findViewById(R.id.t_title);
                TextView tPrice = (TextView) layoutContainer.findViewById(R.id.t_price);
                TextView tTitle1 = (TextView) layoutContainer.findViewById(R.id.t_title1);
                TextView tTitle2 = (TextView) layoutContainer.findViewById(R.id.t_title2);
                ImageView blur_img = (ImageView) layoutContainer.findViewById(R.id.blur_img);
                RelativeLayout imgLayout = (RelativeLayout) layoutContainer.findViewById(R.id.image_layout);

                String imgLogo = rowJson.optString("logo2");
                if (!TextUtils.isEmpty(imgLogo)) {
                    Glide.with(context).load(imgLogo).into(tLogo);
                }

                String title = rowJson.optString("pnm");
                String priceText = rowJson.optString("price");

                // The product title falls back to site_desc1 when pnm is empty.
                if (TextUtils.isEmpty(title)) {
                    title = rowJson.optString("site_desc1");
                }

                tTitle1.setText(rowJson.optString("site_name"));
                tTitle2.setText(rowJson.optString("site_desc"));

                // Full popups limit the title to two lines.
                if (popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString())) {
                    tTitle.setMaxLines(2);
                }
                tTitle.setText(title);

                // CTA codes "02" and "2" turn the price view into a 42 dp tall, at least 200 dp
                // wide white-on-rounded button showing cta_text. Any other code shows a non-empty
                // price, formatted by getCommaNumeric and followed by a string resource.
                if (TextUtils.equals(ctaCode, "02") || TextUtils.equals(ctaCode, "2")) {
                    ViewGroup.LayoutParams layoutParams = tPrice.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = Utils.convertDpToPx(context, 42);

                    tPrice.setLayoutParams(layoutParams);
                    tPrice.setGravity(Gravity.CENTER);
                    tPrice.setMinWidth(Utils.convertDpToPx(context, 200));
                    tPrice.setTextColor(Color.WHITE);
                    tPrice.setText(ctaText);
                    tPrice.setTextSize(Utils.convertDpToPx(context, 6));
                    tPrice.setBackground(context.getResources().getDrawable(R.drawable.round_banner_text));
                } else {
                    if (!TextUtils.isEmpty(priceText) && tPrice != null) {
                        tPrice.setText(CommonUtils.getCommaNumeric(priceText) + context.getResources().getString(R.string.fennera_won));
                    }
                }

                String imgUrl = rowJson.optString("img");
                if (!TextUtils.isEmpty(imgUrl)) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgLayout.getLayoutParams();

                    // Makes the image area square: its width is the window width minus the side
                    // margins, and its height equals that width. For example, a 900 px window with
                    // 24 px margins on each side gives 852 by 852. This relies on applyWindowSize
                    // having set an explicit pixel width.
                    layoutParams.width = getWindow().getAttributes().width - layoutParams.leftMargin - layoutParams.rightMargin;
                    layoutParams.height = layoutParams.width;

                    imgLayout.setLayoutParams(layoutParams);

                    if (blur_img != null) {
                        // With a blur view, the blurred copy loads first, and the sharp image then
                        // goes into tImg whether the blur succeeds or fails.
                        Glide.with(context).load(imgUrl).transform(new BlurTransformation(5)).dontAnimate().listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Glide.with(context).load(imgUrl).fitCenter().centerCrop().dontAnimate().into(tImg);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Glide.with(context).load(imgUrl).fitCenter().centerCrop().dontAnimate().into(tImg);
                                return false;
                            }

                        }).into(blur_img);
                    } else {
                        // Without a blur view, only the sharp center-cropped image is loaded.
                        RequestBuilder<Drawable> request = Glide.with(context).load(imgUrl).fitCenter().centerCrop().dontAnimate();
                        request.into(tImg);
                    }
                }
            }

            ImageView fenneraMark = (ImageView) findViewById(R.id.fennera_mark);
            // The mark opens the info link only when the response supplied one; bacon data never
            // sets it in this method.
            if (fenneraMark != null && !TextUtils.isEmpty(fenneraInfo)) {
                fenneraMark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.getBrowserPackageName(context, fenneraInfo, false);
                    }
                });
            }

            // Captured for the click listener; rowJson now refers to the ad row, not the client
            // object.
            final JSONObject finalData = rowJson;
            final String finalSiteName = siteName;
            final String finalSiteUrl = siteUrl;
            final String finalLinkUrl = linkUrl;
            fullImgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (adListener != null) {
                        adListener.onClickEvent(Key.INTERSTITIAL_KEYCODE.ADCLICK);
                    }

                    // A bacon tap picks an icon: site_icon if it contains .png, else mimg_250_250,
                    // else img. It then records the install and opens the link with the flag set
                    // to true. Other ads only open the link with the flag set to false.
                    if (isBacon) {
                        try {

                            JSONObject jsonObject = finalData;
                            String siteImg = jsonObject.optString("site_icon");
                            if (!siteImg.contains(".png")) {
                                siteImg = jsonObject.optString("mimg_250_250");
                                if (TextUtils.isEmpty(siteImg)) {
                                    siteImg = jsonObject.optString("img");
                                }
                            }

                            // BACON 설치팝업 > 바로설치 클릭 후
                            // 검색앱 바로가기 생성
                            Utils.makeShortCutAndShow(context, finalSiteName, siteImg, drcLink);

                            BaconDB baconDB = new BaconDB(context);
                            baconDB.insertInstallIcon(finalSiteName, finalSiteUrl);

                            Utils.getBrowserPackageName(context, finalLinkUrl, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Utils.getBrowserPackageName(context, finalLinkUrl, false);
                    }

                }
            });
        } catch (Exception e) {
            // Any parse or view error ends here, including a missing view that the chosen layout
            // was expected to contain.
            e.printStackTrace();

            if (adListener != null) {
                adListener.onLoadedAdInfo(false, "No fill");
            }
            dismiss();
            System.gc();
        }
    }

    /**
     * Loads a mediation or unit script ad into a WebView. It sets the web layout, then on the main
     * looper configures the view, adds a JavaScript bridge and hooks the console, window and error
     * callbacks. If the saved cookie for the ad domain already contains the stored AUID, the
     * script loads straight away; otherwise the auid page loads first and onPageFinished loads the
     * script. Every failure path destroys the view and asks mm for the next network, ending in "No
     * fill" and dismissal when none is left.
     */
    final void loadWebAd(final String adtype, final String adId) {
        try {
            setContentView(R.layout.fennera_interstitial_web);
            layoutContainer = findViewById(R.id.t_layout);
            webView = findViewById(R.id.webview);
            RelativeLayout btnLayout = (RelativeLayout) findViewById(R.id.btn_layout);
            if (btnLayout != null) {
                btnLayout.setOnClickListener(this);
                if (popupType.equals(Key.INTERSTITIAL_TYPE.FULL.toString())) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
                    int margin14 = Utils.convertDpToPx(context, 14);
                    layoutParams.setMargins(0, margin14, margin14, 0);
                    btnLayout.setLayoutParams(layoutParams);
                }
            }

            CookieManager mCookieManager = CookieManager.getInstance();
            mCookieManager.setAcceptCookie(true);

            // Only the first call for this dialog writes the empty cookie.
            if (!cookieSet) {
                mCookieManager.setCookie("https://mediacategory.com", "");
            }
            cookieSet = true;

            // The WebView must be used on the thread it belongs to, so setup is posted to the main
            // looper even when the call comes from a mediation callback.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setBuiltInZoomControls(false);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    webSettings.setSupportMultipleWindows(true);

                    // Web database files go in the app's private "database" directory.
                    String databasePath = context.getDir("database", Activity.MODE_PRIVATE).getPath();
                    webSettings.setDatabaseEnabled(true);
                    webSettings.setDatabasePath(databasePath);
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setBlockNetworkLoads(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    } else {
                        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                    // Only an Activity context gets hardware acceleration on its own window; other
                    // contexts are left unchanged.
                    if (context instanceof Activity) {
                        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    }
                    // The ad script calls back through this object as fenneraSDK.FailCallback and
                    // fenneraSDK.SuccessCallback.
                    JsBridge jsBridge = new JsBridge();
                    webView.addJavascriptInterface(jsBridge, "fenneraSDK");

                    webView.setVerticalScrollBarEnabled(false);
                    webView.setBackgroundColor(Color.WHITE);
                    // Move events are consumed so the ad page cannot scroll; taps and other events
                    // still reach the page.
                    webView.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            switch (motionEvent.getAction()) {
                                case MotionEvent.ACTION_MOVE:
                                    return true;
                            }
                            return false;
                        }
                    });

                    webView.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                            LogPrint.d("!!!!! onConsoleMessage " + message + " of " + sourceID);

                            // Uncaught syntax and reference errors in the page count as a failed
                            // ad, unless the message mentions wp_json.
                            if ((message.contains("Uncaught SyntaxError:") || message.contains("Uncaught ReferenceError:"))
                                    && !message.contains("wp_json")) {
                                if (webView == null) {
                                    return;
                                }
                                webView.onPause();
                                webView.destroy();
                                webView = null;
                                layoutContainer.removeAllViews();

                                if (mm == null || !mm.next()) {
                                    if (adListener != null) {
                                        adListener.onLoadedAdInfo(false, "No fill");
                                    }
                                    dismiss();
                                }
                            }
                        }

                        // When the page opens a new window, it gets a child WebView whose
                        // navigations are all sent to an external ACTION_VIEW intent instead of
                        // loading. URLs on the ad domain get the stored AUID appended as au_id.
                        @Override
                        public boolean onCreateWindow(WebView view, boolean isDialog,
                                                      boolean isUserGesture, Message resultMsg) {
                            WebView newWebView = new WebView(context);
                            view.addView(newWebView);
                            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                            transport.setWebView(newWebView);
                            resultMsg.sendToTarget();

                            newWebView.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    if (url.contains("mediacategory.com")) {
                                        url += "&au_id=" + SpManager.getString(context, "Key.AUID");
                                    }
                                    intent.setData(Uri.parse(url));
                                    // NEW_TASK is required because the context may not be an
                                    // Activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                    if (adListener != null) {
                                        adListener.onClickEvent(Key.INTERSTITIAL_KEYCODE.ADCLICK);
                                    }
                                    if (url.contains("//img.fennera.net/ad/linfo.php")) {
                                        webView.goBack();
                                    }
                                    return true;
                                }
                            });

                            return true;
                        }
                    });

                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // After the auid page finishes, the script for this ad type loads. Any
                            // other finished page only reveals the container that was hidden
                            // before the auid request.
                            if (url.contains("/servlet/auid")) {
                                if (adtype.equals("mbadapter")) {
                                    loadMediationHtml(webView, adId);
                                } else {
                                    loadUnitAdHtml(webView, adId);
                                }
                            } else {
                                layoutContainer.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                            LogPrint.d("!!!!!!!!!!!!!!!!!!!!!!! onReceivedError : " + error.getDescription());
                            LogPrint.d("!!!!!!!!!!!!!!!!!!!!!!! onReceivedError url : " + request.getUrl());

                            // ERROR_UNKNOWN is ignored; any other error clears the container,
                            // destroys the view and moves to the next network.
                            switch (error.getErrorCode()) {
                                case ERROR_UNKNOWN:
                                    break;
                                default:
                                    layoutContainer.removeAllViews();

                                    if (webView == null) {
                                        return;
                                    }
                                    webView.onPause();
                                    webView.destroy();
                                    webView = null;

                                    view.loadUrl("about:blank");
                                    if (mm == null || !mm.next()) {
                                        if (adListener != null) {
                                            adListener.onLoadedAdInfo(false, "No fill");
                                        }
                                        dismiss();
                                    }
                                    break;
                            }
                        }

                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            // SSL errors always cancel the load and count as a failed ad.
                            handler.cancel();
                            LogPrint.d("!!!!!!!!!!!!!!!!!!!!!!! onReceivedSslError : ");
                            if (webView == null) {
                                return;
                            }
                            webView.onPause();
                            webView.destroy();
                            webView = null;

                            layoutContainer.removeAllViews();

                            if (mm == null || !mm.next()) {
                                if (adListener != null) {
                                    adListener.onLoadedAdInfo(false, "No fill");
                                }
                                dismiss();
                            }
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    });

                    // Third-party cookies are enabled only on API 21 and later, where the call
                    // exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mCookieManager.setAcceptThirdPartyCookies(webView, true);
                    }

                    // The script loads at once only when both values are non-empty and the saved
                    // cookie contains the AUID. Otherwise the container is hidden and the auid
                    // page loads first, with onPageFinished carrying on from there.
                    String savedCookies = mCookieManager.getCookie("https://mediacategory.com");
                    String auid = SpManager.getString(context, "Key.AUID");
                    if (!TextUtils.isEmpty(savedCookies) && !TextUtils.isEmpty(auid)
                            && (savedCookies == null || savedCookies.contains(auid)) && savedCookies.contains(auid)) {
                        if (adtype.equals("mbadapter")) {
                            loadMediationHtml(webView, adId);
                        } else {
                            loadUnitAdHtml(webView, adId);
                        }
                    } else {
                        layoutContainer.setVisibility(View.INVISIBLE);

                        String url = Url.DOMAIN_PROTOCOL + "www.mediacategory.com/servlet/auid?adid=" + SpManager.getString(context, "Key.ADID");
                        webView.loadUrl(url);
                    }
                }
            });
        } catch (Exception e) {
            // Setup errors also move on to the next mediation network, or end in "No fill" when
            // none is left.
            e.printStackTrace();
            LogPrint.d("ERROR", "error => " + e.toString());
            if (mm == null || !mm.next()) {
                if (adListener != null) {
                    adListener.onLoadedAdInfo(false, "No fill");
                }
                dismiss();
            }
        }

    }

    /**
     * Returns true when the bacon URL list was saved within the last hour (3,600,000 ms). For
     * example, a list saved at time T stays fresh until T + 3,600,000. Otherwise it starts an
     * asynchronous download and returns false at once. A non-empty body is stored with the current
     * time, and loadBaconAd is then posted to the main looper.
     */
    private boolean checkBaconListDownload() {
        long difference = System.currentTimeMillis();
        long saveTime = SpManager.getLong(context, "Key.BACON_LIST_DOWNLOAD_SAVE_TIME") + 3600000;

        if (difference > saveTime) {

            String url = Url.DOMAIN_PROTOCOL + "www.mediacategory.com/servlet/API/ver2.0/JSON/sNo/" +
                    baconUnitId + "/BACON?type=availableUrlList";

            FenneraHttpService.get(context, url, null).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogPrint.d("API_FENNERA_BACON_URL_LIST ERROR", "error => " + e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response == null || !response.isSuccessful() || response.body() == null) {
                        LogPrint.d("API_FENNERA_BACON_URL_LIST ERROR", "error => " + response.message());
                        if (adListener != null) {
                            adListener.onLoadedAdInfo(false, "No fill");
                        }
                        return;
                    }

                    try {
                        LogPrint.d("call API_FENNERA_BACON_URL_LIST");

                        String str = response.body().string();

                        // An empty body is neither stored nor retried, and no callback fires.
                        if (!TextUtils.isEmpty(str)) {

                            SpManager.setString(context, "Key.BACON_URL_LIST_DATA", str);
                            SpManager.setLong(context, "Key.BACON_LIST_DOWNLOAD_SAVE_TIME", System.currentTimeMillis());

                            Handler hd = new Handler(Looper.getMainLooper());
                            hd.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadBaconAd();
                                }
                            });
                        }
                    } catch (Exception e) {
                        LogPrint.d("API_FENNERA_BACON_URL_LIST ERROR", "error => " + e.toString());
                        if (adListener != null) {
                            adListener.onLoadedAdInfo(false, "No fill");
                        }
                    }
                }
            });
            return false;
        } else {
            return true;
        }
    }

    /**
     * Entry point for loading. cache=true is the load path, which only confirms that an ad is
     * cached; false renders it. Cached data older than one hour is cleared first. When nothing is
     * cached, the network is checked and fresh data is requested through AdDataCallback.
     */
    protected void requestAd(boolean cache) {
        Map<String, String> property;

        cacheLoading = false;
        // For example, data saved at time T is cleared on any call after T + 3,600,000 ms.
        if (System.currentTimeMillis() > (SpManager.getLong(context, "Key.INTERSTITIAL_CACHE_DATA_TIME") + 3600000)) {
            SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
        }
        final String cacheData = SpManager.getString(context, "Key.INTERSTITIAL_CACHE_DATA");
        if (!TextUtils.isEmpty(cacheData)) {
            if (cache) { // load()
                if (adListener != null) {
                    adListener.onLoadedAdInfo(true, "");
                }
                // The load path dismisses the dialog while reporting success; show later reopens
                // it from the cache.
                dismiss();
            } else {
                Handler hd = new Handler(Looper.getMainLooper());
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showAdData(new JSONObject(cacheData), false);
                            // Clearing after the render means the next show needs a new load.
                            SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
                        } catch (JSONException e) {
                            e.toString();
                        }
                    }
                });
            }
            return;
        }
        if (!Utils.isConnectNetwork(context)) {
            if (adListener != null) {
                adListener.onLoadedAdInfo(false, "noConnectNetwork");
                dismiss();
            } else {
                dismiss();
                // With no listener and not in load mode, the context is cast to Activity and
                // finished, so this path requires an Activity context.
                if (!cache) {
                    ((Activity) context).finish();
                }
            }
            return;
        }

        property = CommonUtils.getDefaultParams(context);
        // The unit id is sent as the s parameter as well as passed directly.
        property.put("s", unitId);

        CommonUtils.requestAdData(context, unitId, property, false, imageSizeLimit, false, new AdDataCallback(this, cache));
    }

    public InterstitialDialog build() {
        // Waits for SDK initialization, then clears the cache and sizes the window.
        initWhenReady();
        return this;
    }

    public void close() {
        // onClosed fires only when the dialog was showing.
        if (isShowing()) {
            dismiss();

            if (adListener != null) {
                adListener.onClosed();
            }
        }
    }

    public boolean isLoaded() {
        // True while a bacon cache attempt is pending or cached JSON exists; otherwise true only
        // when a mediation adapter reports its own ad loaded.
        if (!cacheLoading && TextUtils.isEmpty(SpManager.getString(context, "Key.INTERSTITIAL_CACHE_DATA"))) {
            return adapter != null && adapter.isAdLoad();
        } else {
            return true;
        }
    }

    /**
     * Waits for a unit id. Each call without one schedules another after 300 ms times the new
     * count, so 300, 600, 900, 1200, 1500 and 1800 ms. The seventh call sees 6 > 5, resets the
     * count and reports "Empty UnitId", after 6300 ms in total.
     */
    public void loadAd() {

        if (loadRetryCount.get() > 5) {
            loadRetryCount.getAndSet(0);
            if (adListener != null) {
                adListener.onLoadedAdInfo(false, "Empty UnitId");
            }
            return;
        }

        if (!TextUtils.isEmpty(unitId)) {
            // requestAd(true) runs 10 ms later on the calling thread's looper.
            Handler hd = new Handler();
            hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestAd(true);
                }
            }, 10);

        } else {
            Handler hd = new Handler();
            hd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            }, 300 * loadRetryCount.incrementAndGet());
        }
    }

    public void loadBaconAd() {
        // Also posted by checkBaconListDownload after a successful list download, which makes the
        // second pass find the list fresh.
        cacheBaconData("");
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Unlike close, this reports onClosed even when the dialog was not showing.
     */
    public void onBackPressed() {
        try {
            if (isShowing()) {
                dismiss();
            }

            if (adListener != null) {
                adListener.onClosed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClick(View view) {
        // Only the close button is handled. The listener gets CLOSE and then onClosed, both
        // content containers are emptied, and the dialog is dismissed.
        if (view.getId() == R.id.btn_layout) {
            if (adListener != null) {
                adListener.onClickEvent(Key.INTERSTITIAL_KEYCODE.CLOSE);
                adListener.onClosed();
            }

            if (layoutContainer != null) {
                layoutContainer.removeAllViews();
            }

            if (fullImgLayout != null) {
                fullImgLayout.removeAllViews();
            }
            dismiss();
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setAdListener(iFenneraInterstitialAdCallback listener) {
        this.adListener = listener;
    }

    public InterstitialDialog setImageSizeLimit(int limitSize) {
        this.imageSizeLimit = limitSize;
        return this;
    }

    public InterstitialDialog setType(Key.INTERSTITIAL_TYPE type) {
        // FULL only sets the flag that initWhenReady reads. SHORTCUT is also saved to preferences,
        // where later dialogs read it in their constructors. Every type replaces popupType for
        // this dialog.
        if (type == Key.INTERSTITIAL_TYPE.FULL) {
            fullScreen = true;
        } else if (type == Key.INTERSTITIAL_TYPE.SHORTCUT) {
            SpManager.setString(context, "Key.INTERSTITIAL_POPUP_TYPE", type.toString());
        }
        popupType = type.toString();
        return this;
    }

    public InterstitialDialog setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    /**
     * With a loaded mediation adapter, the adapter shows itself 10 ms later and onOpened fires at
     * once; a false result from adapter.show reports "No fill". Otherwise the cached JSON is
     * consumed on the main looper and rendered according to the current mediation name, or "Empty
     * Ad data" is reported when nothing is cached.
     */
    public void show() {

        if (adapter != null && adapter.isAdLoad()) {
            Handler hd = new Handler();
            hd.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (!adapter.show()) {
                        if (adListener != null) {
                            adListener.onLoadedAdInfo(false, "No fill");
                        }
                    }
                }
            }, 10);

            if (adListener != null) {
                adListener.onOpened();
            }
        } else {
            // Whether back or an outside tap can cancel the dialog comes from preferences.
            setCancelable(SpManager.getBoolean(context, "Key.INTERSTITIAL_CANCELABLE"));

            final String cacheData = SpManager.getString(context, "Key.INTERSTITIAL_CACHE_DATA");

            if (!TextUtils.isEmpty(cacheData)) {
                Handler hd = new Handler(Looper.getMainLooper());
                hd.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The cache is cleared before parsing, so even a malformed string is
                            // used only once.
                            SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
                            if (mm != null) {
                                String mediName = mm.getCurMediationName();
                                // For web mediation the content was already set by loadWebAd, so
                                // only the window is shown, and only if canShow allows it.
                                if (TextUtils.equals(mediName, "mbadapter") || TextUtils.equals(mediName, "mbmixadapter")) {
                                    if (CommonUtils.canShow(context)) {
                                        InterstitialDialog.super.show();
                                    }

                                    return;
                                }
                                // appbacon renders the cached data as a bacon row.
                                if (TextUtils.equals(mediName, "appbacon")) {
                                    showAdData(new JSONObject(cacheData), true);
                                    return;
                                }
                            }
                            showAdData(new JSONObject(cacheData), false);

                        } catch (JSONException e) {
                            e.toString();
                        }
                    }
                });

            } else {
                if (adListener != null) {
                    adListener.onLoadedAdInfo(false, "Empty Ad data.. please load() first");
                }
            }
        }

    }

    protected void initWhenReady() {
        // Polls every second until the SDK lookup returns non-null, then clears any stale cache
        // and applies the window size from setType.
        if (FenneraSDK.get(context) == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initWhenReady();
                }
            }, 1000);
            return;
        }

        SpManager.setString(context, "Key.INTERSTITIAL_CACHE_DATA", "");
        applyWindowSize(fullScreen);

    }

    protected void resizeWindow(boolean flags) {
        // Public hook onto applyWindowSize; true means full screen.
        applyWindowSize(flags);
    }

    final void showBase() {
        // Shows the window without this class's show logic; the bacon image checks call it once
        // they pass.
        super.show();
    }

    /**
     * Called by the ad script from JavaScript on a WebView background thread, so both methods post
     * their work to the main looper.
     */
    private class JsBridge {
        @JavascriptInterface
        public void FailCallback() {
            LogPrint.d("!!!!!!!!!!!!!!!!!!!!!!! FailCallback");

            // A call after the view has been torn down does nothing.
            if (webView == null) {
                return;
            }

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because another failure handler may have destroyed the view
                    // before this post ran.
                    if (webView != null) {
                        webView.onPause();
                        webView.destroy();
                        webView = null;
                    }
                    layoutContainer.removeAllViews();
                    if (mm == null || !mm.next()) {
                        if (adListener != null) {
                            adListener.onLoadedAdInfo(false, "No fill");
                        }
                        dismiss();
                    }
                }
            });
        }

        @JavascriptInterface
        public void SuccessCallback() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Reports a successful load without showing anything; the dialog itself is
                    // shown by show.
                    if (adListener != null) {
                        adListener.onLoadedAdInfo(true, "");
                    }
                }
            });

        }
    }

}
