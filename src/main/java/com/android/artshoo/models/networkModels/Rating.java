/*
 * Holds a user's rating of a course: the course id, a float score and a comment, mapped from JSON
 * by Gson. Rating$$Parcelable writes and reads the public fields directly.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Rating {
    /**
     * The field name matches the JSON key exactly, and the getter and setter keep the underscore
     * as well.
     */
    @SerializedName("course_id")
    public long course_id;
    @SerializedName("rating")
    public float rating;
    @SerializedName("comment")
    public String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public long getCourse_id() {
        return course_id;
    }

    public String getComment() {
        return comment;
    }

    public void setCourse_id(long course_id) {
        this.course_id = course_id;
    }
}
