/*
 * Binds Samjae items to a row of three text views that show the item's first, remaining and end
 * values. isForViewType selects Samjae items, and onCreateViewHolder inflates the layout and
 * caches the three views in the holder. onBindViewHolder copies the item's three values into those
 * views on every bind.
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
import com.brilalin.adapters.models.delegate.viewer.Samjae;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class SamjaeDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The view is inflated without attaching it to the parent, because RecyclerView adds it
        // itself.
        View view = inflater.inflate(R.layout.layout_samjae, viewGroup, false);
        return new SamjaeViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<DisplayableItem> items, int i) {
        Object item = items.get(i);
        // Matches Samjae items only, so the cast in onBindViewHolder cannot fail for bound
        // positions.
        return item instanceof Samjae;
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<DisplayableItem> items, int i, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> list) {
        SamjaeViewHolder vh = (SamjaeViewHolder) holder;
        Samjae item = (Samjae) items.get(i);
        // All three views are overwritten on each bind, so a recycled holder never keeps text from
        // an earlier item.
        vh.startTv.setText(item.getFirstSamjae());
        vh.remainTv.setText(item.getRemainSamjae());
        vh.endTv.setText(item.getEndSamjae());
    }

    private static class SamjaeViewHolder extends RecyclerView.ViewHolder {
        TextView startTv, remainTv, endTv;

        public SamjaeViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so binding needs only setText calls.
            startTv = itemView.findViewById(R.id.samjae_start_tv);
            remainTv = itemView.findViewById(R.id.samjae_remain_tv);
            endTv = itemView.findViewById(R.id.samjae_end_tv);
        }
    }
}
