/*
 * Holds an int clean and a message string, which Gson reads from the JSON keys of the same names;
 * nothing here interprets clean's value.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BlogCommentResponse {

    @SerializedName("clean")
    public int clean;

    @SerializedName("message")
    public String message;

    public int getClean() {
        return clean;
    }

    public String getMessage() {
        return message;
    }

    public void setClean(int clean) {
        this.clean = clean;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
