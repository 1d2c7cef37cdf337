package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of changePassword; error is null when the password was changed.
 */
@Keep
public class ChangePasswordResponse {

    @SerializedName("error")
    public String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
