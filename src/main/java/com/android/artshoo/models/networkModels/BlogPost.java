/*
 * Holds a blog post as Gson maps it from JSON, including its comments as a list of BlogComment.
 * The fields are public, and BlogPost$$Parcelable reads and assigns them, comments included, in
 * its own fixed order; each field also has a getter and setter.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class BlogPost {

    @SerializedName("body")
    public String Body;

    /**
     * May be null when the JSON has no "comments" key; BlogPost$$Parcelable keeps null and empty
     * apart.
     */
    @SerializedName("comments")
    public List<BlogComment> comments;

    /**
     * CreatedAtOnFa, filled from @SerializedName "created_at_human", is kept as a string, and
     * nothing here parses it.
     */
    @SerializedName("created_at_human")
    public String CreatedAtOnFa;

    @SerializedName("title")
    public String Title;

    /**
     * Filled from the key "featuredimage", not "image" as in Author.
     */
    @SerializedName("featuredimage")
    public String ImageUrl;

    @SerializedName("id")
    public long Id;

    @SerializedName("slug")
    public String Slug;

    public String getBody() {
        return Body;
    }

    /**
     * Returns the stored list itself, so changes made through it change this post.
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
