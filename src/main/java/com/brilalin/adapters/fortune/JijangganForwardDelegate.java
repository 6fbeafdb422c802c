/*
 * Shows one Jijangganforward item in a RecyclerView as a grid of twelve text cells, three rows of
 * four, through the AdapterDelegates library. isForViewType claims a list position when the item
 * there is a Jijangganforward. onCreateViewHolder inflates the layout and lets the holder collect
 * its cells once. onBindViewHolder then copies the item's three string arrays into those cells by
 * matching index.
 */
package com.brilalin.adapters.fortune;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.Jijangganforward;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class JijangganForwardDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    /**
     * Holds the cells in index order so binding can loop instead of naming each view; array index
     * i maps to the id ending in i + 1.
     */
    private static class JijangganForwardViewHolder extends RecyclerView.ViewHolder {
        TextView[] topTextViews;
        TextView[] middleTextViews;
        TextView[] bottomTextViews;

        public JijangganForwardViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            String packageName = context.getPackageName();
            Resources resources = context.getResources();

            topTextViews = new TextView[4];
            middleTextViews = new TextView[4];
            bottomTextViews = new TextView[4];

            // Ids are resolved by name at runtime, so the layout must declare jijanggan_top_tv1 to
            // jijanggan_top_tv4 and the matching middle and bottom ids. For example, i = 2 looks
            // up jijanggan_top_tv3.
            for (int i = 0; i < 4; i++) {
                int j = i + 1;
                int topRes = resources.getIdentifier("jijanggan_top_tv" + j, "id", packageName);
                int middleRes = resources.getIdentifier("jijanggan_middle_tv" + j, "id", packageName);
                int bottomRes = resources.getIdentifier("jijanggan_bottom_tv" + j, "id", packageName);

                topTextViews[i] = view.findViewById(topRes);
                middleTextViews[i] = view.findViewById(middleRes);
                bottomTextViews[i] = view.findViewById(bottomRes);
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new JijangganForwardViewHolder(inflater.inflate(R.layout.layout_jijanggan_forward, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int pos) {
        return items.get(pos) instanceof Jijangganforward;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int pos, RecyclerView.ViewHolder holder, List<Object> list) {
        JijangganForwardViewHolder viewHolder = (JijangganForwardViewHolder) holder;
        Jijangganforward jijangganForward = (Jijangganforward) items.get(pos);
        String[] topResults = jijangganForward.getTopResults();
        String[] middleResults = jijangganForward.getMiddleResults();
        String[] bottomResults = jijangganForward.getBottomResults();

        // Each of the three arrays needs at least four entries, or indexing throws, and entries
        // past the fourth are ignored. A column's top, middle and bottom text share the same
        // index.
        for (int i = 0; i < 4; i++) {
            String topResult = topResults[i];
            String middleResult = middleResults[i];
            String bottomResult = bottomResults[i];

            viewHolder.topTextViews[i].setText(topResult);
            viewHolder.middleTextViews[i].setText(middleResult);
            viewHolder.bottomTextViews[i].setText(bottomResult);
        }
    }
}
