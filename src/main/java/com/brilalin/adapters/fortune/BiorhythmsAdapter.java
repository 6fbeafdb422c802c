/*
 * Renders a Biorhythms item as one card in a list built from adapter delegates. The delegate
 * claims only positions holding a Biorhythms object and inflates layout_biorhythms. On bind it
 * fills a title and three animated horizontal bars. It also loads a WebView with an HTML page
 * built from inline CSS for a bundled font plus the item's result markup, sized by the text zoom
 * read from PrefStore. onCreateViewHolder must run before onBindViewHolder, because the bind reads
 * the preference store captured there.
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
import com.brilalin.adapters.models.delegate.viewer.Biorhythms;
import com.brilalin.prefs.PrefStore;
import com.brilalin.views.custom.HorizontalProgressBar;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class BiorhythmsAdapter extends AdapterDelegate<ArrayList<DisplayableItem>> {


    /**
     * Set in onCreateViewHolder from the holder's context. onBindViewHolder reads it for the text
     * zoom, so it depends on onCreateViewHolder having run first for this adapter.
     */
    private PrefStore appSettings;

    /**
     * Caches the five child views once per inflated row, so each bind only sets values instead of
     * searching the view tree again.
     */
    public static class BiorhythmsViewHolder extends RecyclerView.ViewHolder {
        HorizontalProgressBar physicalBar;
        HorizontalProgressBar emotionBar;
        HorizontalProgressBar intelligenceBar;
        TextView titleView;
        WebView resultWebView;

        public BiorhythmsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.biorhythms_title_tv);
            resultWebView = itemView.findViewById(R.id.biorhythms_result_tv);
            physicalBar = itemView.findViewById(R.id.biorhythms_hpb1);
            emotionBar = itemView.findViewById(R.id.biorhythms_hpb2);
            intelligenceBar = itemView.findViewById(R.id.biorhythms_hpb3);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        appSettings = PrefStore.getInstance(parent.getContext());
        return new BiorhythmsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_biorhythms, parent, false));
    }

    /**
     * The delegate manager asks this for each position to choose a delegate; only Biorhythms
     * instances match, which is what lets the two casts in onBindViewHolder succeed.
     */
    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int position) {
        return items.get(position) instanceof Biorhythms;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int position, final RecyclerView.ViewHolder viewHolder, List<Object> payloads) {

        final BiorhythmsViewHolder holder = (BiorhythmsViewHolder) viewHolder;
        Biorhythms biorhythms = (Biorhythms) items.get(position);

        // Declares a font face named app_font from the app's font resources and applies it to the
        // body; it is spliced in right after the opening style tag in the page below.
        String css =
                "@font-face {" +
                        "font-family: 'app_font';" +
                        "src: url('file:///android_res/font/notokrdemilight.ttf');" +
                        "}" +
                        "body {" +
                        "font-family: 'app_font';" +
                        "}" +
                        "</style>";

        // The page is the body style, then the stylesheet, then the item's result markup; loading
        // it with the asset base URL lets relative URLs in the result resolve against the assets
        // folder.
        String htmlString =
                "<html>" +
                        "<body" +
                        " style='text-align:justify;" +
                        " line-height:160%;" +
                        " letter-spacing:-0.5px;" +
                        " word-spacing:1px;" +
                        " color:#464646;'>" +
                        "</body>" +
                        "<style>" + css + biorhythms.getResult() + "</html>";

        holder.resultWebView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "utf-8", "");
        holder.resultWebView.getSettings().setJavaScriptEnabled(true);
        // Text zoom is a percentage taken from the stored setting, for example 100 for normal size
        // or 150 to draw the text one and a half times as large.
        holder.resultWebView.getSettings().setTextZoom(appSettings.getTextSizeInt());
        holder.resultWebView.setLongClickable(false);
        // Returning true consumes the long press, so the WebView does not start its own text
        // selection on it.
        holder.resultWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        holder.titleView.setText(biorhythms.getTitle());
        // The three bars animate to the item's values on every bind, including when a recycled row
        // is rebound to a new item.
        holder.physicalBar.setProgressWithAnimation(biorhythms.getPhysical());
        holder.emotionBar.setProgressWithAnimation(biorhythms.getEmotion());
        holder.intelligenceBar.setProgressWithAnimation(biorhythms.getIntelligence());
    }


}
