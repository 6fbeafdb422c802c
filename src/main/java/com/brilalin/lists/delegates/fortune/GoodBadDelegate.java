/*
 * Binds a Jijanggan item into a RecyclerView row. isForViewType claims the Jijanggan positions,
 * and onCreateViewHolder inflates layout_jijanggan into a holder that resolves twelve text views
 * by name. onBindViewHolder copies the item's top, middle and bottom arrays into the matching
 * rows, one index per column. The views are resolved once per holder and reused on every bind.
 */
package com.brilalin.lists.delegates.fortune;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.Jijanggan;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter delegate that shows one Jijanggan item (hour, day, month, year) as three rows of four
 * text cells, the backward twin of JijangganForwardDelegate.
 */
public class GoodBadDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    /**
     * Holds three parallel arrays of four views, where index i in each array is column i+1 of the
     * layout.
     */
    private static class JijangganViewHolder extends RecyclerView.ViewHolder {
        TextView[] topTextViews;
        TextView[] middleTextViews;
        TextView[] bottomTextViews;

        public JijangganViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            String packageName = context.getPackageName();
            Resources resources = context.getResources();

            topTextViews = new TextView[4];
            middleTextViews = new TextView[4];
            bottomTextViews = new TextView[4];

            // The layout must define jijanggan_top_tv1..4, jijanggan_middle_tv1..4 and
            // jijanggan_bottom_tv1..4.
            for (int i = 0; i < 4; i++) {
                // Maps the 0-based index to the 1-based suffix in the id names, so i = 3 gives
                // jijanggan_top_tv4.
                int j = i + 1;
                // Looking ids up by name at runtime means a mistyped name yields id 0 rather than
                // a build error.
                topTextViews[i] = view.findViewById(resources.getIdentifier("jijanggan_top_tv" + j, "id", packageName));
                middleTextViews[i] = view.findViewById(resources.getIdentifier("jijanggan_middle_tv" + j, "id", packageName));
                bottomTextViews[i] = view.findViewById(resources.getIdentifier("jijanggan_bottom_tv" + j, "id", packageName));
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new JijangganViewHolder(inflater.inflate(R.layout.layout_jijanggan, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int pos) {
        return items.get(pos) instanceof Jijanggan;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int pos, RecyclerView.ViewHolder holder, List<Object> list) {
        // The payloads list is ignored, so every bind rewrites all twelve cells.
        JijangganViewHolder viewHolder = (JijangganViewHolder) holder;
        Jijanggan jijanggan = (Jijanggan) items.get(pos);

        // Each getter is called once per cell, which makes twelve calls per bind, and every
        // returned array needs at least four entries.
        for (int i = 0; i < 4; i++) {
            viewHolder.topTextViews[i].setText(jijanggan.getTopResults()[i]);
            viewHolder.middleTextViews[i].setText(jijanggan.getMiddleResults()[i]);
            viewHolder.bottomTextViews[i].setText(jijanggan.getBottomResults()[i]);
        }
    }
}
