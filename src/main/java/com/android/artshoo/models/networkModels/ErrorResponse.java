/*
 * Carries the JSON error key's text, which Gson fills into the private field behind the getter and
 * setter.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ErrorResponse {

    @SerializedName("error")
    private String ErrorMessage;

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }
}
