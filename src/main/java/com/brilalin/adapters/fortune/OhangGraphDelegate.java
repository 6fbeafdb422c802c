/*
 * Shows an OhangGraph item as five animated VerticalBar views, each with a text label. The holder
 * finds bars and labels once by id name. Each bind scales the item's five points into bar progress
 * and writes a label that joins a fixed one-character prefix per position with the raw point in
 * parentheses.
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
import com.brilalin.adapters.models.delegate.viewer.OhangGraph;
import com.brilalin.views.custom.VerticalBar;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class OhangGraphDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    /**
     * Bar i and label i come from ids ohang_vbN and ohang_tvN with N = i + 1, so the two arrays
     * line up position by position.
     */
    private static class OhangGraphViewHolder extends RecyclerView.ViewHolder {
        VerticalBar[] ohangBars;
        TextView[] ohangLabels;

        public OhangGraphViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            String packageName = context.getPackageName();
            Resources resources = context.getResources();

            ohangBars = new VerticalBar[5];
            ohangLabels = new TextView[5];

            for (int i = 0; i < 5; i++) {
                int j = i + 1;
                int barRes = resources.getIdentifier("ohang_vb" + j, "id", packageName);
                int labelRes = resources.getIdentifier("ohang_tv" + j, "id", packageName);

                ohangBars[i] = view.findViewById(barRes);
                ohangLabels[i] = view.findViewById(labelRes);
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new OhangGraphViewHolder(inflater.inflate(R.layout.layout_ohang_graph, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int pos) {
        return items.get(pos) instanceof OhangGraph;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int pos, RecyclerView.ViewHolder holder, List<Object> list) {
        // The graph is filled on every bind
        OhangGraphViewHolder viewHolder = (OhangGraphViewHolder) holder;
        int[] ohangPoints = ((OhangGraph) items.get(pos)).getPoints();

        // The points array needs at least five entries; any extra entries are ignored.
        for (int i = 0; i < 5; i++) {
            int point = ohangPoints[i];

            // Each point is multiplied by 12.5 before animating: a point of 4 becomes 50.0, and a
            // point of 8 becomes 100.0.
            viewHolder.ohangBars[i].setProgressWithAnimation((float) (point * 12.5d));

            String text = "";

            // The index alone picks the prefix, so the order of points in the item must match the
            // label order. With point 3 at index 1, the label reads 화(3).
            switch (i) {
                case 0:
                    text = "목(" + point + ")";

                    break;
                case 1:
                    text = "화(" + point + ")";

                    break;
                case 2:
                    text = "토(" + point + ")";

                    break;
                case 3:
                    text = "금(" + point + ")";

                    break;
                case 4:
                    text = "수(" + point + ")";

                    break;
            }

            viewHolder.ohangLabels[i].setText(text);
        }
    }
}
