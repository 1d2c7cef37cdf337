/*
 * Holds one blog comment as Gson maps it from JSON: family, comment, rate, name and a numeric id.
 * The fields are public, and BlogComment$$Parcelable reads and assigns them directly; each also
 * has a getter and setter. BlogPost keeps a list of these under "comments".
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * postId holds the value under @SerializedName "id". rate is a String, so no numeric check happens
 * here.
 */
@Keep
public class BlogComment {

    @SerializedName("family")
    public String family;

    @SerializedName("comment")
    public String comment;

    @SerializedName("rate")
    public String rate;

    @SerializedName("id")
    public long postId;

    @SerializedName("name")
    public String name;

    public String getComment() {
        return comment;
    }

    public String getFamily() {
        return family;
    }

    public String getName() {
        return name;
    }

    /**
     * A missing "id" key leaves this at 0.
     */
    public long getPostId() {
        return postId;
    }

    public String getRate() {
        return rate;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

}
