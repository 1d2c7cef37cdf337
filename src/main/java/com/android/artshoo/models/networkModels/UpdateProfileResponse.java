/*
 * Gson fills status and error from the reply by their annotated keys. A key the reply lacks leaves
 * that field null, and nothing here sets a default.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of updateProfile: status "success", or an error message.
 */
@Keep
public class UpdateProfileResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("error")
    private String error;

    public String getError() {
        return error;
    }

    public String getStatus() {
        return status;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
