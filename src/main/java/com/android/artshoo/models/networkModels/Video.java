/*
 * Holds one video as Gson parses it from JSON: a long id, a title and a video string.
 * Video$$Parcelable copies the public fields.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Video {
    @SerializedName("id")
    public long Id;
    @SerializedName("title")
    public String Title;
    /**
     * The field is named Video, the same as the class, and is filled from the JSON key "video".
     */
    @SerializedName("video")
    public String Video;

    public long getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getVideo() {
        return Video;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVideo(String video) {
        Video = video;
    }
}
