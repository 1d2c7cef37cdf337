package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A file attached to a lesson. The field is public so Attachments$$Parcelable can set it directly.
 */
@Keep
public class Attachments {

    @SerializedName("url")
    public String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
