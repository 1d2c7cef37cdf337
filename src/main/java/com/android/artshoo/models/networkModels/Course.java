package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import d.g.b.x.c_2;

import java.util.List;

@Keep
public class Course {

    @c_2("author")

    public Author Author;
    @c_2("category_id")

    public long CategoryId;
    @c_2("preview_lessons")

    public List<Lesson> PreviewLessons;
    @c_2("description")

    public String Description;
    @c_2("category")

    public Category Category;
    @c_2("slug")

    public String slug;
    @c_2("subtitle")

    public String SubTitle;
    @c_2("title")

    public String Title;
    @c_2("id")

    public long Id;
    @c_2("image")

    public String Image;
    @c_2("ispurchased")

    public boolean isPurchased;
    @c_2("sections")

    public List<Section> Sections;
    /**
     * Price stays the raw string. Nothing here parses or rounds it.
     */
    @c_2("price")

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

    /**
     * The field and getter share the name isPurchased, but the setter is setPurchased.
     */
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
