/*
 * Carries the current and the new password as two strings with getters and setters; nothing here
 * checks their length or format.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The two passwords ChangePasswordActivity sends as the form fields of changePassword.
 */
@Keep
public class ChangePasswordRequest {

    @SerializedName("old_password")
    private String oldPassword;

    /**
     * The new password goes out under the plain key password, not new_password.
     */
    @SerializedName("password")
    private String newPassword;

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
