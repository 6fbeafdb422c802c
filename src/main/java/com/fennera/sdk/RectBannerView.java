/*
 * A frame that holds one ImageView sized from the "WxH" part of the banner type. loadAd requests
 * the unit's ads, and loadData shows the first ad's image, links a tap to its landing page and
 * sends one impression. Callers set the unit id and listener before loadAd. When notify is true,
 * the listener hears one result per load. destroyAd drops the listener and the image.
 */
package com.fennera.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fennera.manager.LogPrint;
import com.fennera.manager.Utils;
import com.fennera.sdk.callback.iFenneraBannerCallback;
import com.fennera.sdk.callback.iFenneraCommonAdCallback;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 배너 광고 뷰, "BANNER_320x50" or "BANNER_300x250": one image of the unit's first ad, opening its
 * landing page when tapped.
 */
public class RectBannerView extends FrameLayout {
    /**
     * Must have the form "BANNER_" plus width, "x" and height in dp, because initBanner parses the
     * numbers out of it.
     */
    private final String bannerType;
    private String unitId;
    private iFenneraBannerCallback adListener;
    private ImageView adImage;

    public RectBannerView(Context context, String bannerType) {
        super(context);
        this.bannerType = bannerType;
    }

    public RectBannerView setBannerUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public void setAdListener(iFenneraBannerCallback listener) {
        adListener = listener;
    }

    /**
     * 배너 영역 생성, sized by the banner type (dp).
     */
    public void initBanner() {
        // This check lets loadAd and loadData both call initBanner without stacking images.
        if (adImage != null) {
            return;
        }
        // "BANNER_300x250" becomes ["300", "250"], giving a 300 dp by 250 dp image. A type without
        // that shape throws here.
        String[] size = bannerType.substring("BANNER_".length()).split("x");
        adImage = new ImageView(getContext());
        adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(adImage, new LayoutParams(Utils.convertDpToPx(getContext(), Integer.parseInt(size[0])),
                Utils.convertDpToPx(getContext(), Integer.parseInt(size[1]))));
    }

    public void loadAd() {
        initBanner();
        Map<String, String> params = CommonUtils.getDefaultParams(getContext());
        params.put("s", unitId);
        // -1 leaves the image size limit out of the request. The answer arrives on the main
        // thread, so loadData can touch views.
        CommonUtils.requestAdData(getContext(), unitId, params, false, -1, false, new iFenneraCommonAdCallback() {
            @Override
            public void onLoadedFenneraAdData(boolean isSuccess, JSONObject response, String errMsg) {
                if (isSuccess) {
                    // On success the listener hears the result from loadData, which can still
                    // report "No fill".
                    loadData(response.toString(), true);
                } else if (adListener != null) {
                    adListener.onLoadedAdInfo(false, errMsg);
                }
            }
        });
    }

    /**
     * Shows the first ad of an ad response; an empty data list is "No fill".
     *
     * @param notify whether the listener hears of the result
     */
    public void loadData(String json, boolean notify) {
        try {
            // The first entry of client must hold a data array. Anything else throws into the
            // catch, which reports "No fill".
            JSONObject client = new JSONObject(json).getJSONArray("client").getJSONObject(0);
            JSONArray data = client.getJSONArray("data");
            if (data.length() == 0) {
                if (notify && adListener != null) {
                    adListener.onLoadedAdInfo(false, "No fill");
                }
                return;
            }
            // Called here as well because a response can be handed to loadData directly, without
            // loadAd.
            initBanner();
            JSONObject ad = data.getJSONObject(0);
            // Image candidates in order of preference. The 300x250 banner tries the square sizes
            // first.
            String[] images = "BANNER_300x250".equals(bannerType)
                    ? new String[]{ad.optString("mimg_300_250"), ad.optString("mimg_250_250"), ad.optString("img")}
                    : new String[]{ad.optString("mimg_640_350"), ad.optString("img")};
            for (String image : images) {
                // The first candidate ending in lowercase jpg, png or gif is loaded. An empty
                // candidate gives an empty extension and is skipped. If none match, the image is
                // left as it was.
                String extension = image.substring(image.lastIndexOf(".") + 1);
                if (extension.equals("jpg") || extension.equals("png") || extension.equals("gif")) {
                    Glide.with(getContext()).load(image).fitCenter().dontAnimate().into(adImage);
                    break;
                }
            }

            // drcUrl is used when it is present; otherwise purl is used.
            final String landingUrl = TextUtils.isEmpty(ad.optString("drcUrl")) ? ad.optString("purl") : ad.optString("drcUrl");
            adImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing false opens the page with the system's default handler rather than
                    // the search app.
                    Utils.getBrowserPackageName(getContext(), landingUrl, false);
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }
            });

            String increaseViewKey = ad.optString("increaseViewKey");
            if (!TextUtils.isEmpty(increaseViewKey)) {
                // The ad's own s value is preferred over this view's unit id in the impression
                // path.
                String sNo = TextUtils.isEmpty(ad.optString("s")) ? unitId : ad.optString("s");
                Utils.sendAdImpression(getContext(), "www.mediacategory.com/servlet/API/ver3.0/JSON/sNo/" + sNo + "/VIEW",
                        increaseViewKey, client.optString("target"), 1);
            }
            if (notify && adListener != null) {
                adListener.onLoadedAdInfo(true, "");
            }
        } catch (Exception e) {
            // Any failure ends here as "No fill", including missing keys and a malformed banner
            // type.
            LogPrint.d("RectBannerView", e.toString());
            if (notify && adListener != null) {
                adListener.onLoadedAdInfo(false, "No fill");
            }
        }
    }

    public void destroyAd() {
        adListener = null;
        removeAllViews();
        // Clearing adImage lets a later initBanner build a new image.
        adImage = null;
    }
}
