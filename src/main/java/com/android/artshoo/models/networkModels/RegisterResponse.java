/*
 * Receives the "token" value of a register reply from JSON through Gson into a private field
 * exposed by a getter and setter.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RegisterResponse {
    @SerializedName("token")
    private String Token;

    public void setToken(String token) {
        Token = token;
    }

    public String getToken() {
        return Token;
    }
}
