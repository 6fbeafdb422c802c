/*
 * Shows a Cheonganforward item in four columns of character, element and result text views, looked
 * up by id name at runtime. The code matches CheonganAdapter except for two points. It inflates
 * layout_cheongan_forward, and it puts the fixed label in the third column rather than the second.
 * onBindViewHolder copies the item's three parallel arrays into the columns by index.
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
import com.brilalin.adapters.models.delegate.viewer.Cheonganforward;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class CheonganForwardAdapter extends AdapterDelegate<ArrayList<DisplayableItem>> {

    /**
     * Uses the same id names as the Cheongan holder, so layout_cheongan_forward must define
     * cheongan_hanza_tv1 to 4, cheongan_ohang_tv1 to 4 and cheongan_result_tv1 to 4.
     */
    private static class CheonganForwardViewHolder extends RecyclerView.ViewHolder {
        TextView[] hanzaViews;
        TextView[] ohangViews;
        TextView[] resultViews;

        public CheonganForwardViewHolder(View itemView) {
            super(itemView);

            Context context = itemView.getContext();
            String pkgName = context.getPackageName();


            Resources res = context.getResources();
            hanzaViews = new TextView[4];
            ohangViews = new TextView[4];
            resultViews = new TextView[4];

            // Example: i = 0 looks up cheongan_hanza_tv1, cheongan_ohang_tv1 and
            // cheongan_result_tv1 and stores them at index 0.
            for(int i=0; i<4; i++) {
                // A name that is not found gives id 0, so the field stays null and setText in
                // onBindViewHolder throws.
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
        return new CheonganForwardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cheongan_forward, parent, false));
    }

    /**
     * Only Cheonganforward items are claimed, so the cast in onBindViewHolder cannot fail for
     * positions routed here.
     */
    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int position) {
        return items.get(position) instanceof Cheonganforward;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads        ) {

        CheonganForwardViewHolder holder = (CheonganForwardViewHolder) viewHolder;
        Cheonganforward cheongan = (Cheonganforward) items.get(position);
        // Every array needs at least four elements, since the loop reads indices 0 to 3 without
        // checking length.
        String[] hanzas = cheongan.getHanzas();
        String[] ohangs = cheongan.getOhangs();
        String[] results = cheongan.getResults();

        for(int i=0; i<4; i++) {

            String hanza = hanzas[i];
            String ohang = ohangs[i];
            String result = results[i];
            // Unlike CheonganAdapter, where the second column gets it, here index 2, the third
            // column, shows the fixed label in place of the item's result.
            if(i == 2) {
                result = "日元";
            }

            holder.hanzaViews[i].setText(hanza);
            holder.ohangViews[i].setText(ohang);
            holder.resultViews[i].setText(result);
        }
    }
}
