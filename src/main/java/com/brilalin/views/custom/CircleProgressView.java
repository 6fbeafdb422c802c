/*
 * Draws a ring whose filled arc tracks a percentage, and animates it. setProgressWithAnimation
 * runs a ValueAnimator whose updates write the progress field, pass each value to the optional
 * listener and call invalidate. onDraw then paints the grey track and an arc sized from that
 * field. The stroke width and the oval are recomputed from the view size on every draw, so the
 * ring follows the layout size.
 */
package com.brilalin.views.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top by a progress of 0 to 100. While the fill animates, each
 * value is reported to the listener.
 */
public class CircleProgressView extends View {

    /**
     * A percentage that is written only by the animator and read in onDraw.
     */
    private float progress;
    /**
     * Optional; it may be null and is checked before each call.
     */
    private OnAnimateValueChangeListener listener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private final RectF oval = new RectF();

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.rgb(0xE6, 0x51, 0x00));
    }

    public void setOnAnimatedValueChangeListener(OnAnimateValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Animates from 0 to the given progress in one second.
     */
    public void setProgressWithAnimation(float progress) {
        // Each call starts a fresh animator from 0, and an earlier animator that is still running
        // keeps writing progress until it ends.
        ValueAnimator animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // For ofFloat the animated value arrives boxed as a Float, hence the cast.
                CircleProgressView.this.progress = (float) animation.getAnimatedValue();
                if (listener != null) {
                    listener.onAnimateValueChange(CircleProgressView.this.progress);
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, so a 200 by 200 view gets a 20 px stroke.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        // The oval is inset by half the stroke so that the centred stroke stays inside the view;
        // for 200 px and a stroke of 20 it spans 10 to 190.
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        canvas.drawOval(oval, trackPaint);
        // A start angle of -90 is twelve o'clock, and each percent adds 3.6 degrees, so progress
        // 25 sweeps 90 degrees clockwise to three o'clock.
        canvas.drawArc(oval, -90, progress * 3.6f, false, progressPaint);
    }
}
