/*
 * Binds a StorageZodiacTable item to five text views inflated from layout_zodiac_storage_table.
 * The delegate only claims positions whose item is a StorageZodiacTable. Binding copies the item's
 * five result strings one to one, the first into table01View through the fifth into table05View.
 * The holder keeps no state beyond the five views, so rebinding a recycled row overwrites all of
 * them.
 */
package com.brilalin.adapters.fortune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.StorageZodiacTable;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class StorageZodiacTableAdapter extends AdapterDelegate<ArrayList<DisplayableItem>> {


    /**
     * Looks up the five cells once when the row is created, so each bind only sets text.
     */
    public static class StorageZodiacTableViewHolder extends RecyclerView.ViewHolder {
        TextView table01View;
        TextView table02View;
        TextView table03View;
        TextView table04View;
        TextView table05View;

        public StorageZodiacTableViewHolder(View itemView) {
            super(itemView);

            // The ids zodiac_storage_table01 to table05 must exist in layout_zodiac_storage_table;
            // a missing one leaves its field null, and setting its text in onBindViewHolder then
            // throws.
            table01View = itemView.findViewById(R.id.zodiac_storage_table01);
            table02View = itemView.findViewById(R.id.zodiac_storage_table02);
            table03View = itemView.findViewById(R.id.zodiac_storage_table03);
            table04View = itemView.findViewById(R.id.zodiac_storage_table04);
            table05View = itemView.findViewById(R.id.zodiac_storage_table05);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new StorageZodiacTableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_zodiac_storage_table, parent, false));
    }

    /**
     * Returning true only for StorageZodiacTable is what makes the cast in onBindViewHolder safe
     * to perform without a check.
     */
    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int position) {
        return items.get(position) instanceof StorageZodiacTable;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int position, final RecyclerView.ViewHolder viewHolder, List<Object> payloads) {

        final StorageZodiacTableViewHolder holder = (StorageZodiacTableViewHolder) viewHolder;

        StorageZodiacTable zodiac = (StorageZodiacTable) items.get(position);
        // All five cells are written on every bind, so a recycled row keeps no text from the item
        // it showed before.
        holder.table01View.setText(zodiac.getmResult01());
        holder.table02View.setText(zodiac.getmResult02());
        holder.table03View.setText(zodiac.getmResult03());
        holder.table04View.setText(zodiac.getmResult04());
        holder.table05View.setText(zodiac.getmResult05());

    }


}
