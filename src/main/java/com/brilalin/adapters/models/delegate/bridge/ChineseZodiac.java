/*
 * Pairs a zodiac animal's display name with its image resource id for the picker list. Both are
 * set once in the constructor and only read afterwards.
 */
package com.brilalin.adapters.models.delegate.bridge;

import com.brilalin.adapters.models.delegate.DisplayableItem;

/**
 * One animal of the zodiac picker: its name and image.
 */
public class ChineseZodiac implements DisplayableItem {

    private String name;
    private int imageResourceId;

    public ChineseZodiac(String name, int imageResourceId) {
        this.name = name;
        this.imageResourceId = imageResourceId;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public String getName() {
        return name;
    }
}
