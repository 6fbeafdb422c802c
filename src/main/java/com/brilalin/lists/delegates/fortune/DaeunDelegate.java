/*
 * Binds a Daeun list item into a RecyclerView row through the AdapterDelegates library.
 * isForViewType claims the positions that hold a Daeun, and onCreateViewHolder inflates
 * layout_daeun into a holder that looks up its 24 text views once. onBindViewHolder then copies
 * the item's ages and its top and bottom arrays into those views, one index per column. Because
 * the holder caches the views, a rebind of a recycled row only sets text.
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
import com.brilalin.adapters.models.delegate.viewer.Daeun;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter delegate that shows one Daeun item as eight 대운 columns: the starting age, then the
 * stem and the branch of each period, youngest first.
 */
public class DaeunDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    /**
     * Holds three parallel arrays of eight views, where index i in each array is column i+1 of the
     * layout.
     */
    private static class DaeunViewHolder extends RecyclerView.ViewHolder {
        TextView[] ageTextViews;
        TextView[] topTextViews;
        TextView[] bottomTextViews;

        public DaeunViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            String packageName = context.getPackageName();
            Resources resources = context.getResources();

            ageTextViews = new TextView[8];
            topTextViews = new TextView[8];
            bottomTextViews = new TextView[8];

            // The layout must define daeun_age_tv1..8, daeun_top_tv1..8 and daeun_bottom_tv1..8.
            for (int i = 0; i < 8; i++) {
                // The resource names are 1-based while the arrays are 0-based, so i = 0 looks up
                // daeun_age_tv1 and i = 7 looks up daeun_age_tv8.
                int j = i + 1;
                // Ids are resolved by name once per holder rather than on every bind; a name the
                // layout lacks resolves to id 0 instead of failing the build.
                ageTextViews[i] = view.findViewById(resources.getIdentifier("daeun_age_tv" + j, "id", packageName));
                topTextViews[i] = view.findViewById(resources.getIdentifier("daeun_top_tv" + j, "id", packageName));
                bottomTextViews[i] = view.findViewById(resources.getIdentifier("daeun_bottom_tv" + j, "id", packageName));
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself, and passing parent
        // still lets the layout's own params apply.
        return new DaeunViewHolder(inflater.inflate(R.layout.layout_daeun, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int pos) {
        // Matching is by runtime type only; nothing inside the item is checked.
        return items.get(pos) instanceof Daeun;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int pos, RecyclerView.ViewHolder holder, List<Object> list) {
        // The payloads list is ignored, so even a partial rebind rewrites all 24 cells.
        DaeunViewHolder viewHolder = (DaeunViewHolder) holder;
        Daeun daeun = (Daeun) items.get(pos);
        // Each of the three arrays needs at least eight entries, because the loop reads indices 0
        // to 7 without checking length.
        int[] ages = daeun.getAges();
        String[] topResults = daeun.getTopResults();
        String[] bottomResults = daeun.getBottomResults();

        for (int i = 0; i < 8; i++) {
            // String.valueOf is required here, because setText(int) would treat an age such as 3
            // as a string resource id.
            viewHolder.ageTextViews[i].setText(String.valueOf(ages[i]));
            viewHolder.topTextViews[i].setText(topResults[i]);
            viewHolder.bottomTextViews[i].setText(bottomResults[i]);
        }
    }
}
