/*
 * Shows a ChineseZodiac item as a cell with an image and a name, and forwards taps to an optional
 * OnRecyclerItemClickListener. The click handler is attached once per holder in onCreateViewHolder
 * and reads the holder's position at click time, so it stays correct after the row is recycled or
 * moved. setOnItemClickListener can be called before or after holders exist, because the handler
 * reads the field on each click.
 */
package com.brilalin.adapters.zodiac;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.listeners.OnRecyclerItemClickListener;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.bridge.ChineseZodiac;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class ChineseZodiacAdapter extends AdapterDelegate<ArrayList<DisplayableItem>> {

    /**
     * Null until setOnItemClickListener is called; clicks that come before then are ignored.
     */
    private OnRecyclerItemClickListener itemClickListener;

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ChineseZodiacViewHolder holder = new ChineseZodiacViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chinese_zodiac, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or before pending changes are laid out, and that value is
                    // passed on as it is.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int position) {
        return items.get(position) instanceof ChineseZodiac;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int position, final RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        final ChineseZodiacViewHolder holder = (ChineseZodiacViewHolder) viewHolder;

        ChineseZodiac zodiac = (ChineseZodiac) items.get(position);
        // The image and the name come straight from the item, and both are overwritten on every
        // rebind.
        holder.image.setImageResource(zodiac.getImageResourceId());
        holder.title.setText(zodiac.getName());
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    private static class ChineseZodiacViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public ChineseZodiacViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.item_zodiac_iv);
            this.title = itemView.findViewById(R.id.item_zodiac_tv);
        }
    }
}
