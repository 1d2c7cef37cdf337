/*
 * Holds one slider entry as Gson parses it from JSON: a title, an image address and a separate
 * mobile image. Slider$$Parcelable copies the public fields.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Slider {
    @SerializedName("title")
    public String title;
    /**
     * The JSON key "image" fills the field named url, so getUrl returns the image value.
     */
    @SerializedName("image")
    public String url;
    @SerializedName("mobile_image")
    public String mobile_image;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getMobile_image() {
        return mobile_image;
    }

    public void setMobile_image(String mobile_image) {
        this.mobile_image = mobile_image;
    }
}
