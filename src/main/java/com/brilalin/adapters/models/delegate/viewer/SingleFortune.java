/*
 * Holds a title, an int progress value and a result text for one fortune entry. Progress is stored
 * as given, so no range such as 0 to 100 is enforced, and negative or large values pass through
 * unchanged.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class SingleFortune implements DisplayableItem {
    private String title;
    private int progress;
    private String result;

    public SingleFortune(String title, int progress, String result) {
        this.title = title;
        this.progress = progress;
        this.result = result;
    }

    public int getProgress() {
        return progress;
    }

    public String getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // For progress 80 the text contains progress=80.
        return "SingleFortune{" +
                "title='" + title + '\'' +
                ", progress=" + progress +
                ", result='" + result + '\'' +
                '}';
    }
}
