/*
 * Binds Sinsalforward items to four groups of 24 TextViews inside the forward sinsal layout, one
 * group per result array of the item. The holder finds its 96 views by resource names built at run
 * time, and these are the same names the plain sinsal layout uses. onBindViewHolder hands each
 * array to fillTexts, which shows one view per result and collapses the rest. The count of 24 has
 * to agree across the holder, fillTexts and the layout.
 */
package com.brilalin.adapters.fortune;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.Sinsalforward;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class SinsalForwardDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_sinsal_forward, viewGroup, false);
        return new SinsalForwardViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<DisplayableItem> items, int i) {
        Object item = items.get(i);
        return item instanceof Sinsalforward;
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<DisplayableItem> items, int i, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> list) {
        SinsalForwardViewHolder vh = (SinsalForwardViewHolder) holder;
        Sinsalforward item = (Sinsalforward) items.get(i);

        String[] results1 = item.getFirstResults();
        String[] results2 = item.getSecondResults();
        String[] results3 = item.getThirdResults();
        String[] results4 = item.getFourthResults();
        // All four groups are refilled on every bind, which resets every view of a recycled holder
        // for the new item.
        fillTexts(results1, vh.firstTvs);
        fillTexts(results2, vh.secondTvs);
        fillTexts(results3, vh.thirdTvs);
        fillTexts(results4, vh.fourthTvs);
    }

    // shows one view per result and hides the remaining ones
    private void fillTexts(String[] results, TextView[] textViews) {
        // The results array must be non-null with no more than 24 entries, or the first loop runs
        // past the view array. With 10 results, views 0 to 9 show text and views 10 to 23 are
        // emptied and hidden.
        int resultCount = results.length;
        for (int i = 0; i < resultCount; i++) {
            String result = results[i];
            textViews[i].setText(result);
            textViews[i].setVisibility(View.VISIBLE);
        }
        for (int i = resultCount; i < 24; i++) {
            // Emptying and hiding the rest stops a recycled holder from still showing an earlier
            // item's longer list.
            textViews[i].setText("");
            textViews[i].setVisibility(View.GONE);
        }
    }

    private static class SinsalForwardViewHolder extends RecyclerView.ViewHolder {
        TextView[] firstTvs, secondTvs, thirdTvs, fourthTvs;

        public SinsalForwardViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            String pkgName = context.getPackageName();
            Resources resources = context.getResources();
            // This count must equal the 24 in fillTexts and the number of numbered views per group
            // in the forward layout.
            int idCnt = 24;
            firstTvs = new TextView[idCnt];
            secondTvs = new TextView[idCnt];
            thirdTvs = new TextView[idCnt];
            fourthTvs = new TextView[idCnt];
            // view ids are numbered from 1 in the layout and looked up by name
            for (int i = 0; i < idCnt; i++) {
                // The lookups happen once per holder so that binding stays cheap; index 0 resolves
                // the names ending in 1, and index 23 resolves those ending in 24.
                int resId1 = resources.getIdentifier("sinsal_first_tv" + (i + 1), "id", pkgName);
                int resId2 = resources.getIdentifier("sinsal_second_tv" + (i + 1), "id", pkgName);
                int resId3 = resources.getIdentifier("sinsal_third_tv" + (i + 1), "id", pkgName);
                int resId4 = resources.getIdentifier("sinsal_fourth_tv" + (i + 1), "id", pkgName);
                firstTvs[i] = itemView.findViewById(resId1);
                secondTvs[i] = itemView.findViewById(resId2);
                thirdTvs[i] = itemView.findViewById(resId3);
                fourthTvs[i] = itemView.findViewById(resId4);
            }
        }
    }
}
