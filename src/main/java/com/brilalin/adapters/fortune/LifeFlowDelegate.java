/*
 * Draws a LifeFlow item as six animated VerticalBar views. The holder gathers the bars once by id
 * name. Each bind hands the item's points to the bars in order, so bar i always shows point i.
 */
package com.brilalin.adapters.fortune;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.LifeFlow;
import com.brilalin.views.custom.VerticalBar;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class LifeFlowDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    /**
     * The bars sit at indexes 0 to 5 and come from ids life_flow_vb1 to life_flow_vb6 in
     * layout_life_flow.
     */
    private static class LifeFlowViewHolder extends RecyclerView.ViewHolder {
        VerticalBar[] lifeFlowBars;

        public LifeFlowViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            String packageName = context.getPackageName();
            Resources resources = context.getResources();

            lifeFlowBars = new VerticalBar[6];

            for (int i = 0; i < 6; i++) {
                int j = i + 1;
                int res = resources.getIdentifier("life_flow_vb" + j, "id", packageName);

                lifeFlowBars[i] = view.findViewById(res);
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new LifeFlowViewHolder(inflater.inflate(R.layout.layout_life_flow, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int pos) {
        return items.get(pos) instanceof LifeFlow;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int pos, RecyclerView.ViewHolder holder, List<Object> list) {
        LifeFlowViewHolder viewHolder = (LifeFlowViewHolder) holder;
        // The points are read fresh on each bind, so the bars reflect the item at this position
        // rather than one a recycled holder showed earlier.
        int[] lifeFlowPoints = ((LifeFlow) items.get(pos)).getPoints();

        // Points go to the bars unscaled, and the animation restarts on every bind, including
        // rebinds of a recycled holder. The points array needs at least six entries.
        for (int i = 0; i < 6; i++) {
            int point = lifeFlowPoints[i];
            viewHolder.lifeFlowBars[i].setProgressWithAnimation(point);
        }
    }
}
