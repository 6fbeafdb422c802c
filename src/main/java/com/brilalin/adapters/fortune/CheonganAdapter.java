/*
 * Shows a Cheongan item as four columns, each with a character view, an element view and a result
 * view, whose ids are found by building their names at runtime. isForViewType selects only
 * Cheongan items, and onCreateViewHolder inflates layout_cheongan. onBindViewHolder copies the
 * item's three parallel string arrays into the columns by index, but puts a fixed label in the
 * second column's result slot instead of the item's value.
 */
package com.brilalin.adapters.fortune;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.Cheongan;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class CheonganAdapter extends AdapterDelegate<ArrayList<DisplayableItem>> {

    /**
     * Holds three arrays of four text views each; array index 0 to 3 matches the suffix 1 to 4 in
     * the layout ids.
     */
    private static class CheonganViewHolder extends RecyclerView.ViewHolder {
        TextView[] hanzaViews;
        TextView[] ohangViews;
        TextView[] resultViews;

        public CheonganViewHolder(View itemView) {
            super(itemView);

            Context context = itemView.getContext();
            String pkgName = context.getPackageName();


            Resources res = context.getResources();
            hanzaViews = new TextView[4];
            ohangViews = new TextView[4];
            resultViews = new TextView[4];

            // Example: for i = 2 the names looked up are cheongan_hanza_tv3, cheongan_ohang_tv3
            // and cheongan_result_tv3.
            for(int i=0; i<4; i++) {
                // Ids are looked up by name at runtime. A missing name gives 0, findViewById(0)
                // returns null, and the setText calls in onBindViewHolder then throw.
                int resId1 = res.getIdentifier("cheongan_hanza_tv" + (i+1), "id", pkgName);
                int resId2 = res.getIdentifier("cheongan_ohang_tv" + (i+1), "id", pkgName);
                int resId3 = res.getIdentifier("cheongan_result_tv" + (i+1), "id", pkgName);
                hanzaViews[i] = itemView.findViewById(resId1);
                ohangViews[i] = itemView.findViewById(resId2);
                resultViews[i] = itemView.findViewById(resId3);
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CheonganViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cheongan, parent, false));
    }

    /**
     * Matching only Cheongan items is what guarantees the cast in onBindViewHolder holds.
     */
    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int position) {
        return items.get(position) instanceof Cheongan;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {

        CheonganViewHolder holder = (CheonganViewHolder) viewHolder;

        Cheongan cheongan = (Cheongan) items.get(position);

        // Each of the three arrays must have at least four entries; a shorter one throws
        // ArrayIndexOutOfBoundsException inside the loop below.
        String[] hanzas = cheongan.getHanzas();
        String[] ohangs = cheongan.getOhangs();
        String[] results = cheongan.getResults();

        for(int i=0; i<4; i++) {

            String hanza = hanzas[i];
            String ohang = ohangs[i];
            String result = results[i];
            // Index 1, the second column, never shows the item's result; it always gets the fixed
            // label written here.
            if(i == 1) {
                result = "日元";
            }

            holder.hanzaViews[i].setText(hanza);
            holder.ohangViews[i].setText(ohang);
            holder.resultViews[i].setText(result);

        }


    }


}
