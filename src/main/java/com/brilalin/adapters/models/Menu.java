/*
 * Serializable model of a menu entry that pairs an int icon resource id with a title, with plain
 * getters and setters and a toString showing both fields.
 */
package com.brilalin.adapters.models;

import java.io.Serializable;

public class Menu implements Serializable {

    private int iconResourceId;
    private String title;

    public Menu(int iconResourceId, String title) {
        this.iconResourceId = iconResourceId;
        this.title = title;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Menu{" +
                "iconResourceId=" + iconResourceId +
                ", title='" + title + '\'' +
                '}';
    }
}
