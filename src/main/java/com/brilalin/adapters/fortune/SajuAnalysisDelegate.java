/*
 * Renders a score-and-message row for SajuAnalysis items in a delegate-based RecyclerView list.
 * isForViewType claims positions that hold a SajuAnalysis, and onCreateViewHolder inflates the
 * layout and builds a holder whose title is filled once from the stored user profile.
 * onBindViewHolder pushes the item's total points into an animated score label and a five-star
 * rating bar, then sets the message. Only the score, stars and message come from the item; the
 * title comes from PrefStore.
 */
package com.brilalin.adapters.fortune;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.SajuAnalysis;
import com.brilalin.prefs.PrefStore;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SajuAnalysisDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_saju_analysis, viewGroup, false);
        return new SajuAnalysisViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<DisplayableItem> items, int i) {
        Object item = items.get(i);
        return item instanceof SajuAnalysis;
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<DisplayableItem> items, int i, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> list) {
        // Both casts rely on isForViewType having matched a SajuAnalysis at this position and on
        // onCreateViewHolder having produced this holder type.
        SajuAnalysisViewHolder vh = (SajuAnalysisViewHolder) holder;
        SajuAnalysis item = (SajuAnalysis) items.get(i);
        // The same float feeds the animated label and the star bar, so both show one score.
        float totalPoint = item.getTotalPoints();
        vh.setTotalPoint(totalPoint);
        vh.setStars(totalPoint);
        vh.messageTv.setText(item.getMessage());
    }

    private static class SajuAnalysisViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        AppCompatRatingBar ratingBar;
        TextView totalScoreTv, messageTv;

        public SajuAnalysisViewHolder(View itemView) {
            super(itemView);
            // The title is built once per holder, not on each bind, so a recycled holder keeps the
            // name and date that were read when it was created.
            PrefStore store = PrefStore.getInstance(itemView.getContext());
            String userName = store.getUserData().getF_name();
            // Year, month and day are joined with dots exactly as the getters return them, with no
            // padding added here.
            String date = store.getUserData().getF_year() + "." +
                    store.getUserData().getF_month() + "." +
                    store.getUserData().getF_day();
            titleTv = itemView.findViewById(R.id.analysis_title_tv);
            titleTv.setText(userName + "님 " + date);
            ratingBar = itemView.findViewById(R.id.analysis_rating_bar);
            totalScoreTv = itemView.findViewById(R.id.analysis_total_score_tv);
            messageTv = itemView.findViewById(R.id.analysis_message_tv);
        }

        // score is out of 100, the bar shows five stars
        public void setStars(float score) {
            // Dividing by 20 maps 100 to five full stars; for example 85 becomes 4.25 and 50
            // becomes 2.5.
            ratingBar.setRating(score / 20f);
        }

        // counts the shown score up to the given value
        public void setTotalPoint(float point) {
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(totalScoreTv, "totalPoint", point);
            // The animation runs for one second, and the decelerate interpolator slows the count
            // as it nears the final value.
            fadeAnim.setDuration(1000);
            fadeAnim.setInterpolator(new DecelerateInterpolator());
            fadeAnim.start();
            fadeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame's animated value is formatted with one decimal, so 73.46 shows as
                    // "73.5". The Korean locale uses a dot as the decimal separator.
                    String point = String.format(Locale.KOREAN, "%.1f", animation.getAnimatedValue());
                    totalScoreTv.setText(point);
                }
            });
        }

    }
}
