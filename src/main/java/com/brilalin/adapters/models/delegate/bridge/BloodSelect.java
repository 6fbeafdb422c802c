/*
 * List item that holds a title and a pair of blood type strings, one male and one female. The
 * blood types stay null until setBloodTypes stores both together.
 */
package com.brilalin.adapters.models.delegate.bridge;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class BloodSelect implements DisplayableItem {

    private String title;
    private String maleBloodType, femaleBloodType;

    public BloodSelect(String title) {
        this.title = title;
    }

    public String getFemaleBloodType() {
        return femaleBloodType;
    }

    public String getMaleBloodType() {
        return maleBloodType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Sets both values at once, so they are always replaced as a pair.
     */
    public void setBloodTypes(String maleBloodType, String femaleBloodType){
        this.maleBloodType = maleBloodType;
        this.femaleBloodType = femaleBloodType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints only the title; the blood types are not included.
        return "BloodSelect{" +
                "title='" + title + '\'' +
                '}';
    }
}
