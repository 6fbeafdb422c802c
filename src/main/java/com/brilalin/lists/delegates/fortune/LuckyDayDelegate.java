/*
 * Binds an Unsung item into a row of four text cells. isForViewType claims Unsung positions, and
 * onCreateViewHolder inflates layout_unsung. The holder resolves unsung_tv1 to unsung_tv4 by name
 * once, and onBindViewHolder writes results[i] into cell i+1.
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
import com.brilalin.adapters.models.delegate.viewer.Unsung;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter delegate that shows the 12운성 of the four pillars (hour, day, month, year) from one Unsung item.
 */
public class LuckyDayDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    /**
     * One array of four views, with slot i holding the view named unsung_tv(i+1).
     */
    private static class UnsungViewHolder extends RecyclerView.ViewHolder {
        TextView[] unsungTextViews;

        public UnsungViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            Resources resources = context.getResources();

            unsungTextViews = new TextView[4];

            // The layout must define unsung_tv1..4.
            for (int i = 0; i < 4; i++) {
                // The suffix is i + 1, so the first pass resolves unsung_tv1; a name the layout
                // lacks yields id 0.
                int res = resources.getIdentifier("unsung_tv" + (i + 1), "id", context.getPackageName());
                unsungTextViews[i] = view.findViewById(res);
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new UnsungViewHolder(inflater.inflate(R.layout.layout_unsung, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int pos) {
        // Only the item's runtime class selects this delegate.
        return items.get(pos) instanceof Unsung;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int pos, RecyclerView.ViewHolder holder, List<Object> list) {
        // The payloads list is ignored, so each bind rewrites all four cells.
        UnsungViewHolder viewHolder = (UnsungViewHolder) holder;
        // The results array needs at least four entries, and the cell order simply follows the
        // array order.
        String[] results = ((Unsung) items.get(pos)).getResults();

        for (int i = 0; i < 4; i++) {
            viewHolder.unsungTextViews[i].setText(results[i]);
        }
    }
}
