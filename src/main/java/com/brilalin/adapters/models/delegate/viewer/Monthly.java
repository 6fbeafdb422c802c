/*
 * Holds a title, an int array of points and a result text for one Monthly item. The points array
 * is shared with whoever passed it in, since it is stored and returned without copying. No length
 * or value range is enforced.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class Monthly implements DisplayableItem {
    private String title;
    private int[] points;
    private String result;

    public Monthly(String title, int[] points, String result) {
        this.title = title;
        this.points = points;
        this.result = result;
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
        // For points {1, 2, 3} the output contains points=[1, 2, 3].
        return "Monthly{" +
                "title='" + title + '\'' +
                ", points=" + Arrays.toString(points) +
                ", result='" + result + '\'' +
                '}';
    }
}
