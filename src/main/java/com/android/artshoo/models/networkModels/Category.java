/*
 * Holds a category's id, name and slug as Gson maps them from JSON. The fields are public and
 * Category$$Parcelable reads and assigns them directly, while the getters and setters give the
 * same access.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Category {

    @SerializedName("id")
    public long Id;

    @SerializedName("name")
    public String Name;

    @SerializedName("slug")
    public String Slug;

    public long getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getSlug() {
        return Slug;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSlug(String slug) {
        Slug = slug;
    }

}
