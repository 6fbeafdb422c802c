/*
 * Holds a title, an int card resource id and a result text for one card entry. The id is stored
 * without checks, so zero or negative values are kept as passed.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class TaroResult implements DisplayableItem {
    private String title;
    private int cardResourceId;
    private String result;

    public TaroResult(String title, int cardResourceId, String result) {
        this.title = title;
        this.cardResourceId = cardResourceId;
        this.result = result;
    }

    public int getCardResourceId() {
        return cardResourceId;
    }

    public String getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public void setCardResourceId(int cardResourceId) {
        this.cardResourceId = cardResourceId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // For id 7 the text contains cardResourceId=7.
        return "TaroResult{" +
                "title='" + title + '\'' +
                ", cardResourceId=" + cardResourceId +
                ", result='" + result + '\'' +
                '}';
    }
}
