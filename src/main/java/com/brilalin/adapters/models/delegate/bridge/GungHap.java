/*
 * List item that pairs a FortuneSection with the ManseUser it concerns, with plain getters and
 * setters. Its toString includes userData's own toString.
 */
package com.brilalin.adapters.models.delegate.bridge;

import com.brilalin.activities.contents.fortune.FortuneSection;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.fortune.models.ManseUser;

public class GungHap implements DisplayableItem {

    private FortuneSection viewerType;
    private ManseUser userData;

    /**
     * Neither argument is checked, so either field may be null.
     */
    public GungHap(FortuneSection viewerType, ManseUser userData){
        this.viewerType = viewerType;
        this.userData = userData;
    }

    public ManseUser getUserData() {
        return userData;
    }

    public FortuneSection getViewerType() {
        return viewerType;
    }

    public void setUserData(ManseUser userData) {
        this.userData = userData;
    }

    public void setViewerType(FortuneSection viewerType) {
        this.viewerType = viewerType;
    }

    @Override
    public String toString() {
        return "GungHap{" +
                "viewerType=" + viewerType +
                ", userData=" + userData +
                '}';
    }
}
