/*
 * Draws a bar that fills upward from the bottom in proportion to a percentage.
 * setProgressWithAnimation drives the progress field from 0 over one second through a
 * ValueAnimator and invalidates on each frame. onDraw paints the full track, then the bar from the
 * computed top edge down to the bottom.
 */
package com.brilalin.views.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar that grows up from the bottom by a progress of 0 to 100.
 */
public class VerticalBar extends View {

    private float progress;
    private final Paint trackPaint = new Paint();
    private final Paint barPaint = new Paint();

    public VerticalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
        barPaint.setColor(Color.rgb(0xE6, 0x51, 0x00));
    }

    /**
     * Animates from 0 to the given progress in one second.
     */
    public void setProgressWithAnimation(float progress) {
        // Each call restarts from 0, and an earlier animator is not cancelled.
        ValueAnimator animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                VerticalBar.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The top edge rises as progress grows: height 200 and progress 25 give a top of 150,
        // which is a 50 px bar. min caps the fill at full height, and a negative value puts the
        // top below the view, so no bar shows.
        float top = getHeight() * (1 - Math.min(progress, 100) / 100f);
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        canvas.drawRect(0, top, getWidth(), getHeight(), barPaint);
    }
}
