/*
 * Binds a Jiji item to a card of four columns, each with three text cells for the hanza, ohang and
 * result strings. The holder finds its twelve TextViews once by building id names in a loop.
 * onBindViewHolder then fills them from the item's three arrays, column by column, every time the
 * holder is bound, replacing what a reused holder showed before.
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
import com.brilalin.adapters.models.delegate.viewer.Jiji;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class JijiDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    /**
     * Keeps three parallel arrays of views so that one loop index addresses a whole column: index
     * 0 is the first column of each row.
     */
    private static class JijiViewHolder extends RecyclerView.ViewHolder {
        TextView[] hanzaTextViews;
        TextView[] ohangTextViews;
        TextView[] resultTextViews;

        public JijiViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            String packageName = context.getPackageName();
            Resources resources = context.getResources();

            hanzaTextViews = new TextView[4];
            ohangTextViews = new TextView[4];
            resultTextViews = new TextView[4];

            // The numeric suffix runs from 1 to 4, so jiji_hanza_tv1 to jiji_hanza_tv4 and the
            // ohang and result counterparts must exist in layout_jiji for every cell to be found.
            for (int i = 0; i < 4; i++) {
                int j = i + 1;
                int hanzaRes = resources.getIdentifier("jiji_hanza_tv" + j, "id", packageName);
                int ohangRes = resources.getIdentifier("jiji_ohang_tv" + j, "id", packageName);
                int resultRes = resources.getIdentifier("jiji_result_tv" + j, "id", packageName);

                hanzaTextViews[i] = view.findViewById(hanzaRes);
                ohangTextViews[i] = view.findViewById(ohangRes);
                resultTextViews[i] = view.findViewById(resultRes);
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new JijiViewHolder(inflater.inflate(R.layout.layout_jiji, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int pos) {
        return items.get(pos) instanceof com.brilalin.adapters.models.delegate.viewer.Jiji;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int pos, RecyclerView.ViewHolder holder, List<Object> list) {
        JijiViewHolder viewHolder = (JijiViewHolder) holder;
        com.brilalin.adapters.models.delegate.viewer.Jiji jiji = (com.brilalin.adapters.models.delegate.viewer.Jiji) items.get(pos);
        String[] hanzas = jiji.getHanzas();
        String[] ohangs = jiji.getOhangs();
        String[] results = jiji.getResults();

        // Requires at least four strings in each of the hanza, ohang and result arrays, because
        // the loop always reads indexes 0 to 3. A shorter array throws
        // ArrayIndexOutOfBoundsException during binding.
        for (int i = 0; i < 4; i++) {
            String hanza = hanzas[i];
            String ohang = ohangs[i];
            String result = results[i];

            viewHolder.hanzaTextViews[i].setText(hanza);
            viewHolder.ohangTextViews[i].setText(ohang);
            viewHolder.resultTextViews[i].setText(result);
        }
    }
}
