package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

/**
 * Life-flow graph row: six points, one bar each.
 */
public class LifeFlow implements DisplayableItem {
    private int[] points; // 시기별 점수

    // 생성자
    public LifeFlow(int[] points) {
        // Kept as passed, not copied; later changes by the caller show in the graph.
        this.points = points;
    }

    public int[] getPoints() {
        return points;
    }
}
