/*
 * Holds one review as parsed by Gson: a rating, the reviewing user's profile from the "user" key,
 * and a comment.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Reviews {
    /**
     * The rating is held as a String here, unlike Rating, whose rating field is a float.
     */
    @SerializedName("rating")
    public String rating;
    @SerializedName("user")
    public UserProfile userProfile;
    @SerializedName("comment")
    public String comment;

    public String getComment() {
        return comment;
    }

    public String getRating() {
        return rating;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
