package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

/**
 * 오행 counts in the order 목, 화, 토, 금, 수.
 */
public class OhangGraph implements DisplayableItem {
    private int[] points; // 오행별 개수

    // 생성자
    public OhangGraph(int[] points) {
        // Index order is fixed: 0 목, 1 화, 2 토, 3 금, 4 수.
        this.points = points;
    }

    public int[] getPoints() {
        return points;
    }
}
