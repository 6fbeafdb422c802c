package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

/**
 * Head row of the 띠별상극 table: the chosen animal's image and name.
 */
public class StorageZodiac implements DisplayableItem {
    private int resourceId; // 띠 이미지 drawable id
    private String name; // 띠 이름

    // 생성자
    public StorageZodiac(int resourceId, String name) {
        // resourceId is a drawable id for the animal's image, and name is shown beside it as
        // given.
        this.resourceId = resourceId;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }
}
