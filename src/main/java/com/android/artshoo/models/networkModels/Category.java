package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import d.g.b.x.c_2;

/**
 * The fields are public so Category$$Parcelable can set them directly. That class writes Id, Slug,
 * Name in that order.
 */
@Keep
public class Category {

    @c_2("id")
    public long Id;

    @c_2("name")
    public String Name;

    @c_2("slug")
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
