/*
 * Holds one course as parsed by Gson, each public field tied to a JSON key through
 * @SerializedName, with plain getters and setters that Course$$Parcelable calls to copy every
 * field in and out of a Parcel. Nested Author, Category, Lesson list and Section list values are
 * held by reference, and each setter stores what it is given as is.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Course {

    @SerializedName("author")

    public Author Author;
    @SerializedName("category_id")

    public long CategoryId;
    /**
     * Either list stays null when its key is absent from the JSON, and the Parcel form keeps null
     * distinct from an empty list.
     */
    @SerializedName("preview_lessons")

    public List<Lesson> PreviewLessons;
    @SerializedName("description")

    public String Description;
    @SerializedName("category")

    public Category Category;
    /**
     * Unlike its neighbours this field is lower-case slug, so setSlug must assign through
     * this.slug because its parameter has the same name.
     */
    @SerializedName("slug")

    public String slug;
    @SerializedName("subtitle")

    public String SubTitle;
    @SerializedName("title")

    public String Title;
    @SerializedName("id")

    public long Id;
    @SerializedName("image")

    public String Image;
    /**
     * The JSON key is ispurchased, all lower case; the field and its getter share the name
     * isPurchased, and the Parcel form carries it as 1 or 0.
     */
    @SerializedName("ispurchased")

    public boolean isPurchased;
    @SerializedName("sections")

    public List<Section> Sections;
    @SerializedName("price")

    public String Price;


    public Category getCategory() {
        return Category;
    }

    public long getCategoryId() {
        return CategoryId;
    }

    public long getId() {
        return Id;
    }

    public String getDescription() {
        return Description;
    }

    public String getImage() {
        return Image;
    }

    public String getPrice() {
        return Price;
    }

    public String getSlug() {
        return slug;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public String getTitle() {
        return Title;
    }

    public Author getAuthor() {
        return Author;
    }

    public List<Lesson> getPreviewLessons() {
        return PreviewLessons;
    }

    public List<Section> getSections() {
        return Sections;
    }

    public void setCategoryId(long categoryId) {
        CategoryId = categoryId;
    }

    public void setId(long id) {
        Id = id;
    }


    public void setPreviewLessons(List<Lesson> previewLessons) {
        PreviewLessons = previewLessons;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setAuthor(Author author) {
        Author = author;
    }

    public void setCategory(Category category) {
        Category = category;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public void setSections(List<Section> sections) {
        Sections = sections;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
