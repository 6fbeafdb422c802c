/*
 * Ends the first half of a card flip. When the attached animation finishes, it posts a
 * FlipRunnable to frontView's message queue, so the view swap and the second half run after the
 * current animation callback returns.
 */
package com.brilalin.util;

import android.view.animation.Animation;
import android.widget.ImageView;

public final class FlipAnimationListener implements Animation.AnimationListener {
    ImageView frontView;
    ImageView backView;
    private boolean frontFirst;

    public FlipAnimationListener(boolean frontFirst, ImageView frontView, ImageView backView) {
        this.frontFirst = frontFirst;
        this.frontView = frontView;
        this.backView = backView;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        frontView.post(new FlipRunnable(frontFirst, frontView, backView));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
