package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import d.g.b.x.c_2;

import java.util.List;

/**
 * comments may be null. The parcel form keeps null apart from an empty list.
 */
@Keep
public class BlogPost {

    @c_2("body")
    public String Body;

    /**
     * Each comment is parcelled through BlogComment$$Parcelable, so that class must stay in step
     * with BlogComment.
     */
    @c_2("comments")
    public List<BlogComment> comments;

    /**
     * CreatedAtOnFa, filled from c_2 "created_at_human", is kept as a string, and nothing here
     * parses it.
     */
    @c_2("created_at_human")
    public String CreatedAtOnFa;

    @c_2("title")
    public String Title;

    @c_2("featuredimage")
    public String ImageUrl;

    @c_2("id")
    public long Id;

    @c_2("slug")
    public String Slug;

    public String getBody() {
        return Body;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<BlogComment> getComments() {
        return comments;
    }

    public String getCreatedAtOnFa() {
        return CreatedAtOnFa;
    }

    public long getId() {
        return Id;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getSlug() {
        return Slug;
    }

    public String getTitle() {
        return Title;
    }

    public void setBody(String body) {
        Body = body;
    }

    public void setComments(List<BlogComment> comments) {
        this.comments = comments;
    }

    public void setCreatedAtOnFa(String createdAtOnFa) {
        CreatedAtOnFa = createdAtOnFa;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setSlug(String slug) {
        Slug = slug;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
