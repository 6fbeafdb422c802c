/*
 * Renders a header row for SajuHeader items that shows the stored user's name and birth date. The
 * holder fills its title once when it is created, and onBindViewHolder sets nothing, so the list
 * item's contents are never read. Every header row built from the same stored profile therefore
 * shows the same text.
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
import com.brilalin.adapters.models.delegate.viewer.SajuHeader;
import com.brilalin.prefs.PrefStore;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class SajuHeaderDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_saju_header, viewGroup, false);
        return new SajuHeaderViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<DisplayableItem> items, int i) {
        Object item = items.get(i);
        // The item only decides that this row type is used; nothing is read from it afterwards.
        return item instanceof SajuHeader;
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<DisplayableItem> items, int i, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> list) {
        // the title is set when the holder is created
    }

    private static class SajuHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;

        public SajuHeaderViewHolder(View itemView) {
            super(itemView);
            // The profile is read at construction, so a change to the stored data shows only in
            // holders created afterwards; recycled holders keep the old text.
            PrefStore store = PrefStore.getInstance(itemView.getContext());
            String userName = store.getUserData().getF_name();
            String date = store.getUserData().getF_year() + "." +
                    store.getUserData().getF_month() + "." +
                    store.getUserData().getF_day();
            titleTv = itemView.findViewById(R.id.saju_header_title_tv);
            // The title is the name, then the "님" suffix and a space, then the dot-joined year,
            // month and day, with no zero padding added here.
            titleTv.setText(userName + "님 " + date);
        }
    }
}
