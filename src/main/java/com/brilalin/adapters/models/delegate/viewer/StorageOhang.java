package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

/**
 * Static table row (오행상생상극표); the layout holds the whole table, so only the title is kept.
 */
public class StorageOhang implements DisplayableItem {
    private String title;

    // 생성자
    public StorageOhang(String title) {
        // The item's class selects the layout, and the title carries no table data.
        this.title = title;
    }
}
