/*
 * Binds a GongMang item to a two-cell row. isForViewType claims the GongMang positions, and
 * onCreateViewHolder inflates layout_gongmang into a holder that finds the day and year views
 * once. onBindViewHolder writes the first two result strings into those views.
 */
package com.brilalin.lists.delegates.fortune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.GongMang;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the GongMang row of the saju chart: the day 공망 and the year 공망.
 */
public class GunghapDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_gongmang, viewGroup, false);
        // The holder caches both text views, so a rebind of a recycled row only sets text.
        return new GongMangViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<DisplayableItem> items, int i) {
        // The row type is decided by the item's runtime class alone.
        return items.get(i) instanceof GongMang;
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<DisplayableItem> items, int i, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> list) {
        GongMangViewHolder vh = (GongMangViewHolder) holder;
        // The array needs at least two entries, and any entry past index 1 is not shown.
        String[] results = ((GongMang) items.get(i)).getResults();
        // ViewerActivity passes day first, then year, in both chart directions.
        vh.dayTv.setText(results[0]);
        vh.yearTv.setText(results[1]);
    }

    private static class GongMangViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up by fixed R.id constants, so a missing id fails at build time
         * rather than at runtime.
         */
        TextView dayTv, yearTv;

        public GongMangViewHolder(View itemView) {
            super(itemView);
            dayTv = itemView.findViewById(R.id.gongmang_day_tv);
            yearTv = itemView.findViewById(R.id.gongmang_year_tv);
        }
    }
}
