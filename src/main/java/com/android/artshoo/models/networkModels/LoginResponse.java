/*
 * Gson model for a login reply: the "token" string and the "user" object, parsed into the dbModels
 * User type. Both fields are private, so other code reaches them only through these accessors.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.android.artshoo.models.dbModels.User;

import com.google.gson.annotations.SerializedName;

@Keep
public class LoginResponse {


    @SerializedName("token")
    private String Token;

    @SerializedName("user")
    private User User;

    public String getToken() {
        return Token;
    }

    public com.android.artshoo.models.dbModels.User getUser() {
        return User;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setUser(com.android.artshoo.models.dbModels.User user) {
        User = user;
    }
}
