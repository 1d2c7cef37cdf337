/*
 * Gson model for a purchasable package with a price and preview kept as strings and numeric id and
 * full_package fields. The accessors read and replace these public fields. Package$$Parcelable
 * copies the fields directly.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Package {


    @SerializedName("price")
    public String Price;

    @SerializedName("title")
    public String Title;

    @SerializedName("preview")
    public String Preview;

    public int full_package;

    @SerializedName("id")
    public int Id;

    @SerializedName("slug")
    public String Slug;

    public int getFull_package() {
        return full_package;
    }

    public int getId() {
        return Id;
    }

    public String getPreview() {
        return Preview;
    }

    public String getPrice() {
        return Price;
    }

    public String getSlug() {
        return Slug;
    }

    public String getTitle() {
        return Title;
    }

    public void setFull_package(int full_package) {
        this.full_package = full_package;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setPreview(String preview) {
        Preview = preview;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setSlug(String slug) {
        Slug = slug;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
