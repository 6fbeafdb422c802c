/*
 * Performs the second half of a flip between two image views. It hides the view that was showing,
 * shows the other one, and turns the newly shown view from edge-on at 90 degrees back to flat over
 * 500 ms. A true frontFirst means the front view was the one showing.
 */
package com.brilalin.util;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public final class FlipRunnable implements Runnable {
    ImageView frontView;
    ImageView backView;
    private boolean frontFirst;

    public FlipRunnable(boolean frontFirst, ImageView frontView, ImageView backView) {
        this.frontFirst = frontFirst;
        this.frontView = frontView;
        this.backView = backView;
    }

    @Override
    public void run() {
        // The pivot comes from frontView's size even when backView is the one animated, so both
        // views are expected to be the same size.
        final float centerX = frontView.getWidth() / 2.0f;
        final float centerY = frontView.getHeight() / 2.0f;
        Rotate3dAnimation rotate3dAnimation;

        if (frontFirst) {
            frontView.setVisibility(View.GONE);
            backView.setVisibility(View.VISIBLE);
            backView.requestFocus();

            rotate3dAnimation = new Rotate3dAnimation(-90, 0, centerX, centerY);
        } else {
            backView.setVisibility(View.GONE);
            frontView.setVisibility(View.VISIBLE);
            frontView.requestFocus();

            rotate3dAnimation = new Rotate3dAnimation(90, 0, centerX, centerY);
        }

        rotate3dAnimation.setDuration(500);
        rotate3dAnimation.setFillAfter(true);
        rotate3dAnimation.setInterpolator(new DecelerateInterpolator());

        if (frontFirst) {
            backView.startAnimation(rotate3dAnimation);
        } else {
            frontView.startAnimation(rotate3dAnimation);
        }

    }
}
