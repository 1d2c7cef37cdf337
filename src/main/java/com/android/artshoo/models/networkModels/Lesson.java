/*
 * Gson model for one lesson: a title, a video link, a nested Content object and a list of
 * Attachments, each mapped from its @SerializedName key. The accessors read and replace the same
 * references without copying. Lesson$$Parcelable uses the fields directly.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Lesson {


    @SerializedName("content")
    public Content Content;

    @SerializedName("title")
    public String Title;

    @SerializedName("video_link")
    public String VideoLink;

    /**
     * Null when the key is absent. Lesson$$Parcelable keeps that null distinct from an empty list.
     */
    @SerializedName("attachments")
    public List<Attachments> attachments;

    public List<Attachments> getAttachments() {
        return attachments;
    }

    public Content getContent() {
        return Content;
    }

    public String getTitle() {
        return Title;
    }

    public String getVideoLink() {
        return VideoLink;
    }

    public void setAttachments(List<Attachments> attachments) {
        this.attachments = attachments;
    }

    public void setContent(Content content) {
        Content = content;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVideoLink(String videoLink) {
        VideoLink = videoLink;
    }
}
