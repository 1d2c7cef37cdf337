/*
 * Holds a video's path and duration, with Gson mapping the JSON keys video_path and video_duration
 * onto the public fields, which the accessors read and assign directly.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Content {

    @SerializedName("video_path")
    public String VideoPath;
    @SerializedName("video_duration")
    public long VideoDuration;

    public long getVideoDuration() {
        return VideoDuration;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public void setVideoDuration(long videoDuration) {
        VideoDuration = videoDuration;
    }

    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }
}
