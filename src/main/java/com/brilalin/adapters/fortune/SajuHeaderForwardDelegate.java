/*
 * Renders a header row for SajuHeaderforward items from the forward header layout, titled with the
 * stored user's name and birth date. As in the plain header delegate, the holder sets its title
 * once at creation from PrefStore and onBindViewHolder leaves it untouched. The matched item only
 * selects this row type and is never read.
 */
package com.brilalin.adapters.fortune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.SajuHeaderforward;
import com.brilalin.prefs.PrefStore;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class SajuHeaderForwardDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_saju_header_forward, viewGroup, false);
        return new SajuHeaderForwardViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<DisplayableItem> items, int i) {
        Object item = items.get(i);
        // Positions whose item is a SajuHeaderforward are claimed here; the item's fields are not
        // used anywhere in this delegate.
        return item instanceof SajuHeaderforward;
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<DisplayableItem> items, int i, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> list) {
        // the title is set when the holder is created
    }

    private static class SajuHeaderForwardViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;

        public SajuHeaderForwardViewHolder(View itemView) {
            super(itemView);
            // The stored profile is read once per holder, so text set here survives recycling
            // until a new holder is created.
            PrefStore store = PrefStore.getInstance(itemView.getContext());
            String userName = store.getUserData().getF_name();
            String date = store.getUserData().getF_year() + "." +
                    store.getUserData().getF_month() + "." +
                    store.getUserData().getF_day();
            // This is the same view id the plain header uses, looked up here inside the forward
            // layout.
            titleTv = itemView.findViewById(R.id.saju_header_title_tv);
            titleTv.setText(userName + "님 " + date);
        }
    }
}
