/*
 * Supplies the row for ViewFooter items. isForViewType matches by type, and onCreateViewHolder
 * inflates layout_view_footer. The holder keeps no view references, because no part of the row
 * depends on the item.
 */
package com.brilalin.lists.delegates.fortune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.ViewFooter;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates the footer that closes a fortune screen; binding sets nothing.
 */
public class GunghapForwardDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_view_footer, viewGroup, false);
        // The inflated row is returned as is, and nothing is looked up in it.
        return new ViewFooterViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<DisplayableItem> items, int i) {
        return items.get(i) instanceof ViewFooter;
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<DisplayableItem> items, int i, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> list) {
    }

    /**
     * Exists only because onCreateViewHolder must return a concrete holder, and
     * RecyclerView.ViewHolder is abstract.
     */
    private static class ViewFooterViewHolder extends RecyclerView.ViewHolder {
        ViewFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
