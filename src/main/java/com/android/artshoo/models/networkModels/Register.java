/*
 * Holds the sign-up form's names, mobile, email and password as strings, which Gson writes under
 * the keys in the annotations. Nothing here checks or trims them.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * What RegisterActivity collects before it calls register; the mobile goes as the username.
 */
@Keep
public class Register {

    /**
     * The annotation, not the field name, fixes the JSON key, so renaming a field still sends
     * first_name.
     */
    @SerializedName("first_name")
    private String first_name;

    @SerializedName("last_name")
    private String last_name;

    @SerializedName("mobile")
    private String mobile;

    /**
     * The email is kept exactly as given. GuestAccountTest shows that an account made without an
     * email gets the mobile plus a fixed domain.
     */
    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
