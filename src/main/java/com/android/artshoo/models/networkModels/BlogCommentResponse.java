package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import d.g.b.x.c_2;

/**
 * clean is an int and message may be null. Neither is checked here.
 */
@Keep
public class BlogCommentResponse {

    @c_2("clean")
    public int clean;

    @c_2("message")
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
