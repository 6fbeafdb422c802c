/*
 * Serializable model of a content entry that holds a title, an int resource id and the
 * FortuneCategory it belongs to. It offers only getters and setters plus a toString that prints
 * all three fields.
 */
package com.brilalin.adapters.models;

import com.brilalin.activities.contents.fortune.FortuneCategory;

import java.io.Serializable;

public class MainContents implements Serializable {

    private String title;
    /**
     * Stored as a plain int without any check that it names a real resource.
     */
    private int resourceId;
    private FortuneCategory contentsType;

    public MainContents(String title, int resourceId, FortuneCategory contentsType) {
        this.title = title;
        this.resourceId = resourceId;
        this.contentsType = contentsType;
    }

    public FortuneCategory getContentsType() {
        return contentsType;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setContentsType(FortuneCategory contentsType) {
        this.contentsType = contentsType;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public String toString() {
        return "MainContents{" +
                "title='" + title + '\'' +
                ", resourceId=" + resourceId +
                ", contentsType=" + contentsType +
                '}';
    }
}
