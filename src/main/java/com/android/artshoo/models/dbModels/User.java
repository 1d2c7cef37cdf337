/*
 * Holds a user account as Gson reads it from JSON, with every field private and reached through
 * its getter and setter. Timestamps stay raw strings, and Confirmed and Status stay ints, so no
 * parsing, range check or mapping of codes happens here. Fields absent from the JSON keep Java
 * defaults: null for strings and 0 for numbers.
 */
package com.android.artshoo.models.dbModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Each @SerializedName value differs from its field name, for example "first_name" for FirstName.
 * Renaming a field leaves its @SerializedName value unchanged.
 */
@Keep
public class User {

    /**
     * A long, so ids above the int range still fit.
     */
    @SerializedName("id")
    private long UserId;

    @SerializedName("username")
    private String Username;

    @SerializedName("first_name")
    private String FirstName;

    @SerializedName("last_name")
    private String LastName;

    /**
     * Stored apart from FirstName and LastName; nothing here builds it from them, so the three can
     * disagree.
     */
    @SerializedName("full_name")
    private String FullName;

    @SerializedName("email")
    private String Email;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("confirmation_code")
    private String ConfirmationCode;

    /**
     * An int, not a boolean; nothing here limits it to 0 or 1.
     */
    @SerializedName("confirmed")
    private int Confirmed;

    @SerializedName("status")
    private int Status;

    /**
     * Like UpdatedAt and DeletedAt, kept exactly as the JSON string, with no date parsing;
     * DeletedAt is null when its key is absent.
     */
    @SerializedName("created_at")
    private String CreatedAt;

    @SerializedName("updated_at")
    private String UpdatedAt;

    @SerializedName("deleted_at")
    private String DeletedAt;

    /**
     * AccessToken alone has no @SerializedName value. Within this class only setAccessToken assigns
     * it.
     */
    private String AccessToken;

    public String getAccessToken() {
        return AccessToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getConfirmationCode() {
        return ConfirmationCode;
    }

    public int getConfirmed() {
        return Confirmed;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public String getDeletedAt() {
        return DeletedAt;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getFullName() {
        return FullName;
    }

    public String getLastName() {
        return LastName;
    }

    public int getStatus() {
        return Status;
    }

    public String getUpdatedAt() {
        return UpdatedAt;
    }

    public long getUserId() {
        return UserId;
    }

    public String getUsername() {
        return Username;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConfirmationCode(String confirmationCode) {
        ConfirmationCode = confirmationCode;
    }

    public void setConfirmed(int confirmed) {
        Confirmed = confirmed;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public void setDeletedAt(String deletedAt) {
        DeletedAt = deletedAt;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        UpdatedAt = updatedAt;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public void setUsername(String username) {
        Username = username;
    }
}
