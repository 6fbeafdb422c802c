/*
 * Shows a TotalFortune item as a scored card. It has a title, a circular progress view whose
 * running value is echoed as an integer in a text view, three vertical bars for hope, love and
 * money, and an HTML reading in a WebView. onCreateViewHolder stores the PrefStore and inflates
 * layout_total_fortune. The holder wires the circle's animation listener once, so every later
 * progress animation keeps the point text in step. onBindViewHolder starts the four animations and
 * then loads the page with the stored text zoom.
 */
package com.brilalin.adapters.fortune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.TotalFortune;
import com.brilalin.prefs.PrefStore;
import com.brilalin.views.custom.CircleProgressView;
import com.brilalin.views.custom.OnAnimateValueChangeListener;
import com.brilalin.views.custom.VerticalBar;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class TotalFortuneAdapter extends AdapterDelegate<ArrayList<DisplayableItem>> {

    /**
     * Set in onCreateViewHolder from the holder's context. onBindViewHolder reads it for the text
     * zoom, so it depends on onCreateViewHolder having run first.
     */
    private PrefStore appSettings;

    /**
     * Fields pair with view ids by word, for example moneyBar with total_fortune_vb_money; the
     * listener set in the constructor lives as long as the holder and is reused on every rebind.
     */
    private static class TotalFortuneViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        CircleProgressView circleView;
        TextView pointView;
        VerticalBar hopeBar;
        VerticalBar loveBar;
        VerticalBar moneyBar;
        WebView resultWebView;

        TotalFortuneViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.total_fortune_title_tv);
            resultWebView = itemView.findViewById(R.id.total_fortune_result_tv);

            pointView = itemView.findViewById(R.id.total_fortune_point_tv);
            circleView = itemView.findViewById(R.id.total_fortune_cpv);
            moneyBar = itemView.findViewById(R.id.total_fortune_vb_money);
            loveBar = itemView.findViewById(R.id.total_fortune_vb_love);
            hopeBar = itemView.findViewById(R.id.total_fortune_vb_hope);

            // The listener fires as the circle animates, so the point text counts along with it;
            // an animated value of 72.6 shows as 72 because the cast truncates toward zero.
            circleView.setOnAnimatedValueChangeListener(new OnAnimateValueChangeListener() {
                @Override
                public void onAnimateValueChange(float progress) {
                    // Concatenating with an empty string turns the int into text; passing the int
                    // on its own would make setText treat it as a string resource id.
                    pointView.setText(""+(int) progress);
                }
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        appSettings = PrefStore.getInstance(parent.getContext());
        return new TotalFortuneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_total_fortune, parent, false));
    }

    /**
     * Matching only TotalFortune items is what lets the cast in onBindViewHolder proceed without a
     * check.
     */
    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int position) {
        return items.get(position) instanceof TotalFortune;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int position, final RecyclerView.ViewHolder viewHolder, List<Object> payloads) {

        TotalFortuneViewHolder holder = (TotalFortuneViewHolder) viewHolder;

        TotalFortune fortune = (TotalFortune) items.get(position);


        holder.titleView.setText(fortune.getTitle());
        // pointView is not set here; it follows this animation through the listener wired in the
        // holder's constructor.
        holder.circleView.setProgressWithAnimation(fortune.getPoint());
        holder.hopeBar.setProgressWithAnimation(fortune.getHope());
        holder.loveBar.setProgressWithAnimation(fortune.getLove());
        holder.moneyBar.setProgressWithAnimation(fortune.getMoney());

        // The stylesheet is identical to the one in the Biorhythms and TaroResult cards: an
        // app_font face applied to the body.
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
                        "<style>" + css + fortune.getResult() + "</html>";

        // The page is the body style, then the stylesheet, then the item's result markup, loaded
        // against the asset base URL.
        holder.resultWebView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "utf-8", "");
        holder.resultWebView.getSettings().setJavaScriptEnabled(true);
        // Text zoom is the stored percentage; for example 120 draws the reading at 1.2 times
        // normal size.
        holder.resultWebView.getSettings().setTextZoom(appSettings.getTextSizeInt());
        holder.resultWebView.setLongClickable(false);
        // Consuming the long press keeps the WebView from starting text selection.
        holder.resultWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

}
