package com.brilalin.views.custom;

/**
 * Receives each value a progress view passes through while it animates.
 */
public interface OnAnimateValueChangeListener {
    /**
     * Called once per animation frame; the last call carries the target value.
     */
    void onAnimateValueChange(float progress);
}
