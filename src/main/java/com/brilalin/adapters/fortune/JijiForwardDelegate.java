/*
 * Renders a Jijiforward item as four columns of hanza, ohang and result text. It uses the same id
 * naming as the Jiji card but inflates layout_jiji_forward instead. The holder resolves its twelve
 * TextViews once at creation. Each bind writes the item's three string arrays into them by column
 * index, replacing whatever a recycled holder showed before.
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
import com.brilalin.adapters.models.delegate.viewer.Jijiforward;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class JijiForwardDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    private static class JijiForwardViewHolder extends RecyclerView.ViewHolder {
        TextView[] hanzaTextViews;
        TextView[] ohangTextViews;
        TextView[] resultTextViews;

        public JijiForwardViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            String packageName = context.getPackageName();
            Resources resources = context.getResources();

            hanzaTextViews = new TextView[4];
            ohangTextViews = new TextView[4];
            resultTextViews = new TextView[4];

            // Looks up ids named jiji_hanza_tvN, jiji_ohang_tvN and jiji_result_tvN, so
            // layout_jiji_forward has to reuse exactly those names; for i = 0 the suffix is 1.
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
        return new JijiForwardViewHolder(inflater.inflate(R.layout.layout_jiji_forward, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int pos) {
        // Matching is by type alone, so the delegate never looks at the item's contents to decide
        // whether it handles a position.
        return items.get(pos) instanceof com.brilalin.adapters.models.delegate.viewer.Jijiforward;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int pos, RecyclerView.ViewHolder holder, List<Object> list) {
        JijiForwardViewHolder viewHolder = (JijiForwardViewHolder) holder;
        com.brilalin.adapters.models.delegate.viewer.Jijiforward jijiForward = (com.brilalin.adapters.models.delegate.viewer.Jijiforward) items.get(pos);
        String[] hanzas = jijiForward.getHanzas();
        String[] ohangs = jijiForward.getOhangs();
        String[] results = jijiForward.getResults();

        // Every bind overwrites all twelve cells, which matters because holders are reused across
        // positions. Each array must hold at least four strings.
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
