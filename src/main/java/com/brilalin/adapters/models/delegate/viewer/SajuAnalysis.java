/*
 * Pairs a float total score with a message text. Neither is validated, so any float and a null
 * message are kept as given.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class SajuAnalysis implements DisplayableItem {
    private float totalPoints;
    private String message;

    public SajuAnalysis(float totalPoints, String message) {
        this.totalPoints = totalPoints;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public float getTotalPoints() {
        return totalPoints;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalPoints(float totalPoints) {
        this.totalPoints = totalPoints;
    }

    @Override
    public String toString() {
        // A total of 75f prints as totalPoints=75.0, because concatenating a float uses its
        // default decimal form.
        return "SajuAnalysis{" +
                "totalPoints=" + totalPoints +
                ", message='" + message + '\'' +
                '}';
    }
}
