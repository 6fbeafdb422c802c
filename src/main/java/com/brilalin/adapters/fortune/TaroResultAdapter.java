/*
 * Shows a TaroResult item as a card with a title, an HTML-formatted reading in a WebView and two
 * images that take part in a 3D flip. onCreateViewHolder stores the PrefStore instance and
 * inflates layout_taro_result. onBindViewHolder builds the HTML page and applies the stored text
 * zoom. It then sets the front image to the fixed choice_card drawable and the back image to the
 * item's card resource, and calls flipCard. flipCard rotates the back image from 0 to 90 degrees
 * around its centre and hands both images, with the showFront flag, to FlipAnimationListener.
 */
package com.brilalin.adapters.fortune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.TaroResult;
import com.brilalin.prefs.PrefStore;
import com.brilalin.util.FlipAnimationListener;
import com.brilalin.util.Rotate3dAnimation;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class TaroResultAdapter extends AdapterDelegate<ArrayList<DisplayableItem>> {

    /**
     * This one flag is shared by all holders of this adapter and keeps its value across binds, so
     * every bind starts the flip.
     */
    private boolean showFront = true;
    /**
     * Captured in onCreateViewHolder and read in onBindViewHolder for the WebView text zoom.
     */
    private PrefStore appSettings;

    /**
     * backImage is the view that is animated and holds the item's card; frontImage holds the fixed
     * choice_card picture and is passed to the animation listener.
     */
    private static class TaroResultViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        WebView resultWebView;
        ImageView backImage;
        ImageView frontImage;

        public TaroResultViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.taro_result_title_tv);
            resultWebView = itemView.findViewById(R.id.taro_result_tv);
            backImage = itemView.findViewById(R.id.taro_result_back_iv);
            frontImage = itemView.findViewById(R.id.taro_result_front_iv);
        }
    }

    /**
     * Pivots a Rotate3dAnimation on the centre of backImage; for example a 200 by 300 pixel image
     * pivots at (100, 150). It runs for 500 ms at an accelerating rate, and fillAfter keeps the
     * final angle on the view after it ends instead of snapping back. What happens at the end is
     * left to FlipAnimationListener.
     */
    private void flipCard(float fromDeg, float toDeg, TaroResultViewHolder holder) {

        float centerX = holder.backImage.getWidth() / 2.0f;
        float centerY = holder.backImage.getHeight() / 2.0f;

        Animation flipAnimation = new Rotate3dAnimation(fromDeg, toDeg, centerX, centerY);
        flipAnimation.setDuration(500);
        flipAnimation.setFillAfter(true);
        flipAnimation.setInterpolator(new AccelerateInterpolator());
        flipAnimation.setAnimationListener(new FlipAnimationListener(showFront, holder.frontImage, holder.backImage));

        // If showFront were false, the animation would be built but never started.
        if (showFront){
            holder.backImage.startAnimation(flipAnimation);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Set when a holder is created. onBindViewHolder reads it for the text zoom, so it depends
        // on this method having run first.
        appSettings = PrefStore.getInstance(parent.getContext());
        return new TaroResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_taro_result, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int position) {
        return items.get(position) instanceof TaroResult;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int position, final RecyclerView.ViewHolder viewHolder, List<Object> payloads) {

        final TaroResultViewHolder holder = (TaroResultViewHolder) viewHolder;
        TaroResult taro = (TaroResult) items.get(position);


        // Same stylesheet as the other WebView cards: an app_font face from the font resources
        // applied to the body.
        String css =
                "@font-face {" +
                        "font-family: 'app_font';" +
                        "src: url('file:///android_res/font/notokrdemilight.ttf');" +
                        "}" +
                        "body {" +
                        "font-family: 'app_font';" +
                        "}" +
                        "</style>";

        String htmlString =
                "<html>" +
                        "<body" +
                        " style='text-align:justify;" +
                        " line-height:160%;" +
                        " letter-spacing:-0.5px;" +
                        " word-spacing:1px;" +
                        " color:#464646;'>" +
                        "</body>" +
                        "<style>" + css + taro.getResult() + "</html>";

        // The asset base URL lets relative URLs in the result resolve against the assets folder.
        holder.resultWebView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "utf-8", "");

        holder.resultWebView.getSettings().setJavaScriptEnabled(true);
        holder.resultWebView.getSettings().setTextZoom(appSettings.getTextSizeInt());
        holder.resultWebView.setLongClickable(false);
        holder.resultWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        holder.titleView.setText(taro.getTitle());

        // Both images are reset on every bind, so a recycled row starts from choice_card on the
        // front and the new item's card on the back before the flip begins.
        holder.frontImage.setImageResource(R.drawable.choice_card);

        holder.backImage.setImageResource(taro.getCardResourceId());
        // Rotating from 0 to 90 degrees leaves backImage edge-on when this animation ends, since
        // fillAfter holds the last frame.
        flipCard(0, 90, holder);
    }

}
