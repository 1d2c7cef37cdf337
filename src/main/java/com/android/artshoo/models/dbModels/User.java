package com.android.artshoo.models.dbModels;

import androidx.annotation.Keep;

import d.g.b.x.c_2;

/**
 * Each c_2 value differs from its field name, for example "first_name" for FirstName. Renaming a
 * field leaves its c_2 value unchanged.
 */
@Keep
public class User {

    /**
     * UserId is a long, while Confirmed and Status are ints.
     */
    @c_2("id")
    private long UserId;

    @c_2("username")
    private String Username;

    @c_2("first_name")
    private String FirstName;

    @c_2("last_name")
    private String LastName;

    @c_2("full_name")
    private String FullName;

    @c_2("email")
    private String Email;

    @c_2("avatar")
    private String avatar;

    @c_2("confirmation_code")
    private String ConfirmationCode;

    /**
     * Confirmed and Status are plain ints. This class gives them no meaning and checks no range.
     */
    @c_2("confirmed")
    private int Confirmed;

    @c_2("status")
    private int Status;

    /**
     * CreatedAt, UpdatedAt and DeletedAt are kept as raw strings, and nothing here parses or
     * checks them.
     */
    @c_2("created_at")
    private String CreatedAt;

    @c_2("updated_at")
    private String UpdatedAt;

    @c_2("deleted_at")
    private String DeletedAt;

    /**
     * AccessToken alone has no c_2 value. Within this class only setAccessToken assigns it.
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
