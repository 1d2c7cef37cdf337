package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are public and Author$$Parcelable reads and writes them directly. Renaming a field
 * needs the same change there.
 */
@Keep
public class Author {

    @SerializedName("email")
    public String Email;

    @SerializedName("bio")
    public String Bio;

    @SerializedName("full_name")
    public String FullName;

    /**
     * Id is a long. The parcel code pairs writeLong with readLong for it.
     */
    @SerializedName("id")
    public long Id;

    @SerializedName("image")
    public String Image;


    public String getBio() {
        return Bio;
    }

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public long getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public void setBio(String bio) {
        Bio = bio;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setImage(String image) {
        Image = image;
    }
}
