/*
 * Gson model pairing a Package from the "package" key with a list of courses. Under default
 * naming, Gson matches the unannotated courses field by its own field name.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PackageCourse {

    @SerializedName("package")
    public Package aPackage;

    List<Course> courses;

    public List<Course> getCourses() {
        return courses;
    }

    public Package getaPackage() {
        return aPackage;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public void setaPackage(Package aPackage) {
        this.aPackage = aPackage;
    }
}
