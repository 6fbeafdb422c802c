/*
 * Shows a TaroChoice item as sixteen card images that appear in pairs on a timer; tapping any of
 * them opens ViewerActivity. The holder finds the sixteen images by id name, hides them and
 * attaches the click handler. Each bind cancels any running timer, resets the shared tickIndex and
 * starts a CountDownTimer. Every tick of that timer makes the next pair, counted in from both
 * ends, visible with the taro_alpha animation. The timer and counter belong to the adapter rather
 * than the holder, so only one reveal runs at a time.
 */
package com.brilalin.adapters.zodiac;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.activities.contents.ViewerActivity;
import com.brilalin.activities.contents.fortune.FortuneSection;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.bridge.TaroChoice;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class TaroChoiceAdapter extends AdapterDelegate<ArrayList<DisplayableItem>> {

    /**
     * Shared by every bind and reset when a bind starts a new timer, so it counts reveals of
     * the current timer only.
     */
    private int tickIndex = 0;
    /**
     * Kept so the next bind can cancel the previous countdown before starting a new one.
     */
    private CountDownTimer timer;


    /**
     * images[0] to images[15] map to the ids taro_choice_iv1 to taro_choice_iv16; a missing id
     * leaves a null entry, and the setVisibility call below then throws.
     */
    private static class TaroChoiceViewHolder extends RecyclerView.ViewHolder {
        ImageView[] images;


        public TaroChoiceViewHolder(View itemView) {
            super(itemView);

            final Context context = itemView.getContext();
            String pkgName = context.getPackageName();

            int imageSize = 16;
            images = new ImageView[imageSize];

            for(int i=0; i<imageSize; i++) {
                int resId = context.getResources().getIdentifier("taro_choice_iv"+(i+1), "id", pkgName);
                images[i] = itemView.findViewById(resId);
                // Cards start hidden; the timer in onBindViewHolder makes them visible.
                images[i].setVisibility(View.INVISIBLE);
                // Every card starts the same ViewerActivity with a fixed title and
                // FortuneSection.TODAY_TARO, so which card is tapped does not change what opens.
                images[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, ViewerActivity.class)
                        .putExtra("title", "오늘의 타로")
                        .putExtra("type", FortuneSection.TODAY_TARO));
                    }
                });
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TaroChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_taro_choice, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int position) {
        return items.get(position) instanceof TaroChoice;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {

        TaroChoiceViewHolder holder = (TaroChoiceViewHolder) viewHolder;
        final ImageView[] images = holder.images;

        // Reveals the cards pairwise from both ends towards the middle
        if (timer != null) {
            timer.cancel();
        }
        tickIndex = 0;
        // Runs for 2250 ms with a tick every 250 ms. Tick k shows images[k] and images[15 - k]:
        // tick 0 reveals 0 and 15, tick 1 reveals 1 and 14, and tick 7 reveals 7 and 8, after
        // which all sixteen are visible.
        timer = new CountDownTimer(2250, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The same animation instance is set on both views of the pair so they fade in
                // together, and a fresh one is loaded for each tick.
                Animation anim = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.taro_alpha);
                images[tickIndex].setAnimation(anim);
                images[(images.length - 1) - tickIndex].setAnimation(anim);

                images[tickIndex].setVisibility(View.VISIBLE);
                images[(images.length - 1) - tickIndex].setVisibility(View.VISIBLE);
                tickIndex++;
            }
            @Override
            public void onFinish() {

            }
        }.start();

    }


}
