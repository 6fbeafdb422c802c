package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

/**
 * Static table row (12간지 시간표); the layout holds the whole table, so only the title is kept.
 */
public class StorageGanji implements DisplayableItem {
    private String title;

    // 생성자
    public StorageGanji(String title) {
        // The item's class selects the layout; the title holds none of the table's data.
        this.title = title;
    }
}
