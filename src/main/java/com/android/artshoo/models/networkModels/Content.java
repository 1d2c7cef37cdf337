package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import d.g.b.x.c_2;

@Keep
public class Content {

    @c_2("video_path")
    public String VideoPath;
    @c_2("video_duration")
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
