/*
 * Fills the dialog's content area with one ad on the main thread and wires its click handlers.
 * EndingDialog.updateUI builds it from the first ad item and posts it to the main looper. With an
 * empty pcode it inflates the ad layout with title, description and the first usable image;
 * otherwise it inflates the sr layout with logo, title, a price or call-to-action button, and a
 * square main image. It writes adImage and hasImage back onto the dialog, and both click listeners
 * keep this binder to read its landing URL, bacon flag and logging fields.
 */
package com.fennera.sdk;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fennera.manager.Utils;

import java.net.URLDecoder;

import org.json.JSONObject;

class AdBinder implements Runnable {
    final EndingDialog owner;
    final String pcode;
    final JSONObject data;
    final String title;
    /**
     * True when the item came from the bacon list rather than a fennera response; it makes the
     * description URL-decoded here and lets LandingClickListener schedule the delayed log.
     */
    final boolean bacon;
    final String replcCode;
    final String ctaText;
    final String landingUrl;
    final String siteUrl;
    final String userId;
    final String siteCode;

    AdBinder(EndingDialog owner, String pcode, JSONObject data, String title, boolean bacon,
             String replcCode, String ctaText, String landingUrl, String siteUrl, String userId, String siteCode) {
        this.owner = owner;
        this.pcode = pcode;
        this.data = data;
        this.title = title;
        this.bacon = bacon;
        this.replcCode = replcCode;
        this.ctaText = ctaText;
        this.landingUrl = landingUrl;
        this.siteUrl  = siteUrl;
        this.userId = userId;
        this.siteCode = siteCode;
    }

    @Override
    public void run() {
        // updateUI has already emptied this container, so each run inflates into a clean layout
        // that is made visible first.
        owner.contentLayout.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(pcode)) {
            // Inflating with contentLayout as root attaches the layout to it, so the findViewById
            // calls below search the newly added views.
            View.inflate(owner.context, owner.fullType ? R.layout.full_ending_ad_layout : R.layout.ending_ad_layout, owner.contentLayout);
            owner.adImage = owner.contentLayout.findViewById(R.id.t_img);

            TextView adTitle = owner.contentLayout.findViewById(R.id.t_title);
            TextView adDesc = owner.contentLayout.findViewById(R.id.t_desc);
            // The item's pnm wins; the site name passed from updateUI is the fallback title.
            adTitle.setText(!TextUtils.isEmpty(data.optString("pnm")) ? data.optString("pnm") : title);

            String desc = data.optString("desc");
            if (TextUtils.isEmpty(desc)) {
                // Only bacon items are URL-decoded here, matching the decoding of site_title and
                // site_code in updateUI.
                if (bacon) desc = URLDecoder.decode(data.optString("site_desc1"));
                else desc = data.optString("site_desc1");
            }
            adDesc.setText(desc);

            String[] imageArray;
            // The full layout tries 850_800, 640_350, 300_250 and img; the other tries 300_250 and
            // 250_250 before 640_350.
            if (owner.fullType)
                imageArray = new String[]{data.optString("mimg_850_800"), data.optString("mimg_640_350"), data.optString("mimg_300_250"), data.optString("img")};
            else
                imageArray = new String[]{data.optString("mimg_850_800"), data.optString("mimg_300_250"), data.optString("mimg_250_250"), data.optString("mimg_640_350"), data.optString("img")};

            // 확장자가 jpg, png, gif 인 첫 번째 이미지를 사용
            for (int i = 0; i < imageArray.length; i++) {
                // The extension is everything after the last dot, so "a/b.png" gives "png"; an
                // empty string gives "" and never matches. If no entry matches, no image is
                // loaded.
                String ext = imageArray[i].substring(imageArray[i].lastIndexOf(".") + 1);
                if (ext.equals("jpg") || ext.equals("png") || ext.equals("gif")) {
                    Glide.with(owner.context)
                            .load(imageArray[i])
                            .centerInside()
                            .dontAnimate()
                            .into(owner.adImage);
                    break;
                }
            }
        } else {  // pcode case
            // In the pcode case the dialog's bacon_bg view, when the current layout has one, is
            // hidden.
            RelativeLayout linearLayout = owner.findViewById(R.id.bacon_bg);
            if (linearLayout != null) linearLayout.setVisibility(View.GONE);  // Gone
            View.inflate(owner.context, owner.fullType ? R.layout.full_ending_sr_layout : R.layout.ending_sr_layout, owner.contentLayout);

            ImageView logo = owner.contentLayout.findViewById(R.id.t_logo);
            owner.adImage = owner.contentLayout.findViewById(R.id.t_img);
            TextView title = owner.contentLayout.findViewById(R.id.t_title);
            TextView price = owner.contentLayout.findViewById(R.id.t_price);

            /*
             * logo image
             */
            String logoImg = data.optString("logo2").toString();
            if (!TextUtils.isEmpty(logoImg)) {
                Glide.with(owner.context).load(logoImg).dontAnimate().into(logo);
            }

            /*
             * etc params
             */
            String pnm = data.optString("pnm").toString();
            String priceVal = data.optString("price").toString();
            title.setText(TextUtils.isEmpty(pnm) ? data.optString("site_desc1").toString() : pnm);


            // A replacement code of "02" or "2" turns the price view into a centered
            // call-to-action button: 42dp tall, at least 200dp wide, white text on the round
            // banner drawable, showing cta_text instead of a price.
            if (TextUtils.equals(replcCode, "02") || TextUtils.equals(replcCode, "2")) {
                ViewGroup.LayoutParams params = price.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = Utils.convertDpToPx(owner.context, 42);

                price.setLayoutParams(params);
                price.setGravity(Gravity.CENTER);
                price.setMinWidth(Utils.convertDpToPx(owner.context, 200));
                price.setTextColor(Color.WHITE);
                price.setText(ctaText);
                price.setTextSize(Utils.convertDpToPx(owner.context, 6));
                price.setBackground(owner.context.getResources().getDrawable(R.drawable.round_banner_text));
            } else {
                // The price is shown with comma grouping and the won suffix. For example, "12000"
                // displays as "12,000" followed by the fennera_won string.
                if (!TextUtils.isEmpty(priceVal) && price != null)
                    price.setText(CommonUtils.getCommaNumeric(priceVal) + owner.context.getResources().getString(R.string.fennera_won));
            }

            String imgUrl = data.optString("img").toString();
            if (!TextUtils.isEmpty(imgUrl)) {
                /*
                 * main image
                 */
                owner.hasImage = true;
                // The cast holds only while the image's parent in the sr layout is a LinearLayout.
                LinearLayout.LayoutParams adLayout = (LinearLayout.LayoutParams) owner.adImage.getLayoutParams();
                // The image is made square at the screen width less its horizontal margins; for
                // example 1080 px with 16 px margins on each side gives 1048 by 1048.
                int screenW = owner.context.getResources().getDisplayMetrics().widthPixels - adLayout.leftMargin - adLayout.rightMargin;
                adLayout.height = screenW;
                adLayout.width = screenW;
                owner.adImage.setLayoutParams(adLayout);

                Glide.with(owner.context)
                        .load(imgUrl)
                        .centerInside()
                        .dontAnimate()
                        .into(owner.adImage);
            }
        }

        ImageView markView = owner.findViewById(R.id.fennera_mark);
        // The info mark is clickable only when the response carried a fenneraInfo value.
        if (markView != null && !TextUtils.isEmpty(owner.fenneraInfo))
            markView.setOnClickListener(new MarkClickListener(this));

        // Any tap on the content area goes to LandingClickListener, which reads this binder's
        // fields.
        owner.contentLayout.setOnClickListener(new LandingClickListener(this));
    }
}
