/*
 * Plain value holder for a title, an icon resource id and two flags, isLine and isShow. All four
 * are given to the constructor and can be changed afterwards through setters.
 */
package com.android.artshoo.models;

import androidx.annotation.Keep;

@Keep
public class DrawerMenu {

    private String Title;
    private int IconResourceId;
    private boolean isLine;
    private boolean isShow;

    /**
     * Stores the arguments unchecked: a null Title or a zero IconResourceId is kept as given.
     */
    public DrawerMenu(String Title, int IconResourceId, boolean isLine, boolean isShow) {
        this.Title = Title;
        this.IconResourceId = IconResourceId;
        this.isLine = isLine;
        this.isShow = isShow;
    }

    public int getIconResourceId() {
        return IconResourceId;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isLine() {
        return isLine;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIconResourceId(int iconResourceId) {
        IconResourceId = iconResourceId;
    }

    /**
     * Named setLine, not setIsLine, pairing with the getter isLine().
     */
    public void setLine(boolean line) {
        isLine = line;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
