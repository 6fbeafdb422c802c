/*
 * Claims StorageBaesok items and inflates the storagebaesok layout for them. The holder keeps no
 * view references, and onBindViewHolder only casts the holder and the item without setting
 * anything. Each such row therefore shows the layout exactly as inflated, and the item's contents
 * are not read.
 */
package com.brilalin.adapters.fortune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.StorageBaesok;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class StorageBaesokDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_storagebaesok, viewGroup, false);
        // A holder is built for each inflated view and keeps only the root view passed to the base
        // class.
        return new StorageBaesokViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<DisplayableItem> items, int i) {
        Object item = items.get(i);
        // Positions holding any other item type are left for other delegates.
        return item instanceof StorageBaesok;
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<DisplayableItem> items, int i, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> list) {
        // Both casts succeed because isForViewType matched this item type and onCreateViewHolder
        // made this holder type.
        StorageBaesokViewHolder vh = (StorageBaesokViewHolder) holder;
        StorageBaesok item = (StorageBaesok) items.get(i);
    }

    private static class StorageBaesokViewHolder extends RecyclerView.ViewHolder {
        StorageBaesokViewHolder(View itemView) {
            super(itemView);
        }
    }
}
