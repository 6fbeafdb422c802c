package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

/**
 * 12운성 row of the saju chart, one entry per pillar in the order year, month, day, hour.
 */
public class Unsungforward implements DisplayableItem {
    private String[] results; // 기둥별 12운성

    // 생성자
    public Unsungforward(String[] results) {
        // Index 0 is the year pillar and 3 the hour; Unsung takes the reverse order.
        this.results = results;
    }

    public String[] getResults() {
        return results;
    }
}
