package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

/**
 * 공망 row of the saju chart: the day and the year 공망, in that order, in both chart directions.
 */
public class GongMang implements DisplayableItem {
    private String[] results; // 일공망, 연공망

    // 생성자
    public GongMang(String[] results) {
        // The array is kept as passed, not copied: index 0 is the day 공망 and 1 the year 공망.
        this.results = results;
    }

    public String[] getResults() {
        return results;
    }
}
