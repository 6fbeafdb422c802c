/*
 * Binds a Zodiac item to a row that shows a title, an image and a WebView. onCreateViewHolder
 * inflates the row and fetches the PrefStore singleton into a field. onBindViewHolder then sets
 * the title and image, builds an HTML page carrying a body style and a font-face rule followed by
 * the item's result markup, and loads the page at the user's text zoom. The PrefStore field is
 * shared state: it is set on creation and read on every bind, so a bind relies on this delegate
 * having created a holder first.
 */
package com.brilalin.lists.delegates.fortune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.Zodiac;
import com.brilalin.prefs.PrefStore;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the Zodiac row that heads the zodiac fortune: the animal's image, the title and the
 * overall text in a WebView styled like the sections below it.
 */
public class FortuneHeaderDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    /**
     * Set in onCreateViewHolder because a Context first becomes available there, and it stays null
     * until the first row is created.
     */
    private PrefStore userSession;

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        userSession = PrefStore.getInstance(viewGroup.getContext());
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_fortune_header, viewGroup, false);
        return new FortuneHeaderViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<DisplayableItem> items, int i) {
        return items.get(i) instanceof Zodiac;
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<DisplayableItem> items, int i, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> list) {
        FortuneHeaderViewHolder vh = (FortuneHeaderViewHolder) holder;
        Zodiac zodiac = (Zodiac) items.get(i);
        vh.titleTv.setText(zodiac.getTitle());
        // getResourceId must return a drawable resource id, because setImageResource loads by id.
        vh.zodiacIv.setImageResource(zodiac.getResourceId());

        String data = "<html>" +
                "<body style='text-align:justify; line-height:160%; letter-spacing:-0.5px; word-spacing:1px; color:#464646;'>" +
                "</body>" +
                "<style>@font-face {" +
                "font-family: 'app_font';" +
                "src: url('file:///android_res/font/notokrdemilight.ttf');" +
                "}" +
                "body {" +
                "font-family: 'app_font';" +
                "}" +
                "</style>" +
                zodiac.getResult() +
                "</html>";
        vh.webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null);
        // setTextZoom reads the value as a percentage, so 120 draws text 20 percent larger. It is
        // reapplied on each bind because a recycled WebView keeps its previous setting.
        vh.webView.getSettings().setTextZoom(userSession.getTextSizeInt());
    }

    private static class FortuneHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        ImageView zodiacIv;
        WebView webView;

        FortuneHeaderViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.fortune_header_title_tv);
            zodiacIv = itemView.findViewById(R.id.fortune_header_iv);
            webView = itemView.findViewById(R.id.fortune_header_web_view);
        }
    }
}
