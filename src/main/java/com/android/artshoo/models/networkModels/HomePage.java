/*
 * Gson model for the home page reply: each public field is filled from the JSON key named in its
 * @SerializedName. The getters and setters read and replace those same references without copying.
 * HomePage$$Parcelable bypasses the accessors and reads and writes the fields directly.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class HomePage {

    @SerializedName("posts")
    public List<BlogPost> Posts;

    @SerializedName("courses")
    public List<Course> Courses;

    /**
     * Filled from the "testominals" key exactly as spelled here. Gson matches keys literally, so
     * changing the string stops this list from being populated.
     */
    @SerializedName("testominals")
    public List<Comment> comments;

    /**
     * A single object rather than a list. It is left null when the key is absent.
     */
    @SerializedName("featuredvideo")
    public FeaturedVideo featuredVideo;

    @SerializedName("galleries")
    public List<Gallery> galleries;

    @SerializedName("categories")
    public List<Category> categories;

    @SerializedName("slider")
    public List<Slider> sliders;



    public List<Category> getCategories() {
        return categories;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<Course> getCourses() {
        return Courses;
    }

    public FeaturedVideo getFeaturedVideo() {
        return featuredVideo;
    }

    public List<Gallery> getGalleries() {
        return galleries;
    }

    public List<BlogPost> getPosts() {
        return Posts;
    }

    public List<Slider> getSliders() {
        return sliders;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setCourses(List<Course> courses) {
        Courses = courses;
    }

    public void setFeaturedVideo(FeaturedVideo featuredVideo) {
        this.featuredVideo = featuredVideo;
    }

    public void setGalleries(List<Gallery> galleries) {
        this.galleries = galleries;
    }

    public void setPosts(List<BlogPost> posts) {
        Posts = posts;
    }

    public void setSliders(List<Slider> sliders) {
        this.sliders = sliders;
    }
}
