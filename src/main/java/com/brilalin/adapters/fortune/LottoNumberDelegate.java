/*
 * Shows a LottoNumber item as up to thirty images that grow in from nothing. The holder finds the
 * thirty ImageViews once by id name, and onCreateViewHolder sets the duration of a single
 * ScaleAnimation owned by the delegate. Each bind puts one drawable per number into the slots in
 * order and starts that shared animation on each of them.
 */
package com.brilalin.adapters.fortune;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.LottoNumber;
import com.brilalin.prefs.PrefStore;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class LottoNumberDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    /**
     * Scales both axes from 0 to 1 around the view's own centre (pivot type 1 with 0.5 and 0.5).
     * One instance is shared by every image this delegate animates.
     */
    private Animation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);

    private static class LottoNumberViewHolder extends RecyclerView.ViewHolder {
        ImageView[] lottoNumberImages;

        public LottoNumberViewHolder(View view) {
            super(view);

            PrefStore.getInstance(view.getContext());
            Context context = view.getContext();
            String packageName = context.getPackageName();

            lottoNumberImages = new ImageView[30];

            for (int i = 0; i < 30; i++) {
                Resources resources = context.getResources();
                int j = i + 1;
                int res = resources.getIdentifier("lotto_number_iv" + j, "id", packageName);

                lottoNumberImages[i] = view.findViewById(res);
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        PrefStore.getInstance(parent.getContext());
        // The two-second duration is set on each holder creation, before any bind can start the
        // animation.
        this.scaleAnimation.setDuration(2000L);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new LottoNumberViewHolder(inflater.inflate(R.layout.layout_lotto_number, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int pos) {
        return items.get(pos) instanceof LottoNumber;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int pos, RecyclerView.ViewHolder holder, List<Object> list) {
        LottoNumberViewHolder viewHolder = (LottoNumberViewHolder) holder;
        int[] lottoNumbers = ((LottoNumber) items.get(pos)).getLottoNumbers();
        int i = 0;
        // The loop length comes from the data, not from the thirty slots, so more than thirty
        // values would index past the array. Each value is used directly as a drawable resource
        // id, and slots past the data's length keep whatever image they had.
        while (i < lottoNumbers.length) {
            int res = lottoNumbers[i];
            ImageView iv = viewHolder.lottoNumberImages[i];
            iv.setImageResource(res);
            iv.startAnimation(this.scaleAnimation);
            i++;
        }
    }
}
