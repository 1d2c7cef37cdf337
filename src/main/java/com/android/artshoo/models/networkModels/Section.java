/*
 * Holds one section of lessons, with a list of Lesson objects and a title, as Gson parses it from
 * JSON. Section$$Parcelable copies the public fields directly.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Section {
    @SerializedName("lessons")
    public List<Lesson> Lessons;

    public List<Lesson> getLessons() {
        return Lessons;
    }

    public void setLessons(List<Lesson> lessons) {
        Lessons = lessons;
    }

    /**
     * The title field is declared after the lessons accessors, but Gson and the parcel code both
     * reach it by name.
     */
    @SerializedName("title")
    public String Title;

    public void setTitle(String title) {
        Title = title;
    }

    public String getTitle() {
        return Title;
    }
}
