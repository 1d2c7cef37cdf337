/*
 * Holds four strings (course name, category name, url and path) that only setters fill; with no
 * declared constructor, each starts as null.
 */
package com.android.artshoo.models;

import androidx.annotation.Keep;

@Keep
public class MediaDownload {

    private String courseName;
    private String categoryName;
    private String url;
    private String path;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCourseName() {
        return courseName;
    }

    /**
     * Alias of getCourseName; there is no separate name field.
     */
    public String getName() {
        return courseName;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * Writes courseName too, so setName and setCourseName overwrite each other and the later call
     * wins.
     */
    public void setName(String name) {
        this.courseName = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
