package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

/**
 * Unlike the other models here, these fields carry no @SerializedName values. They are public so
 * Comment$$Parcelable can assign them directly.
 */
@Keep
public class Comment {

   public String profile_image;
   public String title;
   public String body;

    public String getBody() {
        return body;
    }

    /**
     * The accessor names keep the underscore of profile_image.
     */
    public String getProfile_image() {
        return profile_image;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
