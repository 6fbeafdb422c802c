/*
 * Shows MainContents entries as icon-and-title rows in a RecyclerView and reports row taps to an
 * OnRecyclerItemClickListener given at construction. Each holder gets one click listener when it
 * is created, and binding only sets the icon and title for the current position.
 */
package com.brilalin.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.listeners.OnRecyclerItemClickListener;
import com.brilalin.adapters.models.MainContents;

import java.io.Serializable;
import java.util.ArrayList;

public class MainContentsAdapter extends RecyclerView.Adapter<MainContentsAdapter.ContentsHolder> implements Serializable {

    private OnRecyclerItemClickListener itemClickListener;
    private ArrayList<MainContents> contents;

    public MainContentsAdapter(ArrayList<MainContents> contents, OnRecyclerItemClickListener listener) {
        this.contents = contents;
        this.itemClickListener = listener;
    }

    public MainContents getItem(int position) {
        return contents.get(position);
    }

    @Override
    public int getItemCount() {
        int size = contents.size();

        return size;
    }

    @Override
    public void onBindViewHolder(ContentsHolder holder, int position) {
        MainContents mainContents = contents.get(position);

        holder.icon.setImageResource(mainContents.getResourceId());
        holder.title.setText(mainContents.getTitle());
    }

    @Override
    public ContentsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The holder is final so the click listener created below can read its position later.
        final ContentsHolder holder = new ContentsHolder(inflater.inflate(R.layout.item_main_contents, parent, false));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed and makes taps do nothing.
                if (itemClickListener != null) {
                    // The position is read at click time rather than captured at creation, so a
                    // recycled holder reports the row it shows now. While layout changes are
                    // pending, getAdapterPosition may return RecyclerView.NO_POSITION, and that
                    // value is passed on as it is.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });

        return holder;
    }

    static class ContentsHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;

        ContentsHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.item_main_contents_iv);
            title = itemView.findViewById(R.id.item_main_contents_tv);
        }

    }

}
