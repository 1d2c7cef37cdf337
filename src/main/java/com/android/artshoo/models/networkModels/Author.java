package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import d.g.b.x.c_2;

/**
 * The fields are public and Author$$Parcelable reads and writes them directly. Renaming a field
 * needs the same change there.
 */
@Keep
public class Author {

    @c_2("email")
    public String Email;

    @c_2("bio")
    public String Bio;

    @c_2("full_name")
    public String FullName;

    /**
     * Id is a long. The parcel code pairs writeLong with readLong for it.
     */
    @c_2("id")
    public long Id;

    @c_2("image")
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
