/*
 * Holds one decade entry made of a title, an int array of points, a starting age and a result
 * text. The points array is stored by reference, so the caller and this object share it. ageStart
 * is a plain int with no range check, so zero or negative values are kept.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class Decade implements DisplayableItem {
    private String title;
    /**
     * Shared with the caller rather than copied, and null is accepted.
     */
    private int[] points;
    private int ageStart;
    private String result;

    public Decade(String title, int[] points, int ageStart, String result) {
        this.title = title;
        this.points = points;
        this.ageStart = ageStart;
        this.result = result;
    }

    public int getAgeStart() {
        return ageStart;
    }

    public int[] getPoints() {
        return points;
    }

    public String getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public void setAgeStart(int ageStart) {
        this.ageStart = ageStart;
    }

    public void setPoints(int[] points) {
        this.points = points;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // For points {3, 5} and ageStart 10 the text contains points=[3, 5], ageStart=10.
        return "Decade{" +
                "title='" + title + '\'' +
                ", points=" + Arrays.toString(points) +
                ", ageStart=" + ageStart +
                ", result='" + result + '\'' +
                '}';
    }
}
