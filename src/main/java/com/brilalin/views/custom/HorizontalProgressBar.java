package com.brilalin.views.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar drawn from the centre line: to the right for 0 to 100, to the left for a negative value
 * (biorhythm values run from -100 to 100).
 */
public class HorizontalProgressBar extends View {

    private float progress;
    private final Paint trackPaint = new Paint();
    private final Paint barPaint = new Paint();

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
        barPaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
    }

    /**
     * Animates from 0 to the given progress in one second.
     */
    public void setProgressWithAnimation(float progress) {
        // Always starts from 0, not from the current value.
        ValueAnimator animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                HorizontalProgressBar.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        // progress is clamped to -100..100. With a width of 200 the centre is 100, so 50 ends at
        // 150 and -50 ends at 50.
        float end = centre + centre * Math.max(-100, Math.min(progress, 100)) / 100f;
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        // min and max order the edges, so a negative value draws leftward from the centre.
        canvas.drawRect(Math.min(centre, end), 0, Math.max(centre, end), getHeight(), barPaint);
    }
}
