/*
 * Describes one media item of a portfolio, with an image, a title, an id and a video, mapped from
 * JSON keys by Gson. PortfolioMedia$$Parcelable copies the public fields straight into and out of
 * a Parcel.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PortfolioMedia {
    @SerializedName("image")
    public String image;
    @SerializedName("title")

    public String Title;
    /**
     * Declared long, unlike Portfolio's int Id, so both Gson and the parcel code treat it as a
     * 64-bit value.
     */
    @SerializedName("id")
    public long Id;
    @SerializedName("video")
    public String video;

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
