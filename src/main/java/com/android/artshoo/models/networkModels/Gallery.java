package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One image of a gallery category. The fields are public so Gallery$$Parcelable can set them
 * directly.
 */
@Keep
public class Gallery {

    @SerializedName("title")
    public String Title;

    @SerializedName("image")
    public String Image;

    public String getImage() {
        return Image;
    }

    public String getTitle() {
        return Title;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
