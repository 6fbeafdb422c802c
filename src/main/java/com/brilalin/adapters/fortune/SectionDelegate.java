/*
 * Shows Section items as a title above a WebView that renders the section's HTML result.
 * onCreateViewHolder stores a PrefStore reference on the delegate. onBindViewHolder wraps the
 * result in an HTML page with justified styling and an embedded app font, loads it, and then
 * applies the user's text-size setting as the WebView text zoom. The PrefStore field is the only
 * state this delegate keeps between calls.
 */
package com.brilalin.adapters.fortune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.Section;
import com.brilalin.prefs.PrefStore;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class SectionDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    private PrefStore userSession;

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        // Kept on the delegate so onBindViewHolder can read the text size; it relies on this method
        // having run first, which holds because a holder is always created before it is bound.
        userSession = PrefStore.getInstance(viewGroup.getContext());
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_section, viewGroup, false);
        return new SectionViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<DisplayableItem> items, int i) {
        Object item = items.get(i);
        return item instanceof Section;
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<DisplayableItem> items, int i, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> list) {
        SectionViewHolder vh = (SectionViewHolder) holder;
        // The cast holds because isForViewType only claims Section items.
        Section section = (Section) items.get(i);
        vh.titleTv.setText(section.getTitle());

        // The body tag carries the text styling and is closed empty. The font face points at the
        // packaged font resource, and the section's result markup is appended after the style
        // block, just before the closing html tag.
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
                section.getResult() +
                "</html>";

        // The asset base URL makes relative links in the result resolve against the app's assets
        // folder. The page is sent as UTF-8 HTML with no history URL.
        vh.webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null);
        vh.webView.getSettings().setJavaScriptEnabled(true);
        // The stored size is used directly as the zoom percentage, so 100 shows normal size and
        // 120 enlarges the text by a fifth.
        vh.webView.getSettings().setTextZoom(userSession.getTextSizeInt());
        // swallow long clicks so the text can't be selected
        vh.webView.setLongClickable(false);
        // A new listener is set on every bind, so a recycled holder simply gets a replacement with
        // the same behaviour.
        vh.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    private static class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        WebView webView;
        SectionViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.section_title_tv);
            webView = itemView.findViewById(R.id.section_web_view);
        }
    }
}
