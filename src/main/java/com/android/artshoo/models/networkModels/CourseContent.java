/*
 * Plain holder of two flags, three strings and a nested Content, each reached through a getter and
 * setter that read or assign the public field directly; CourseContent$$Parcelable copies every one
 * of them through these accessors.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

/**
 * Unlike the other models here, no field carries a @SerializedName annotation.
 */
@Keep
public class CourseContent {

    /**
     * IsSection and IsFile are independent booleans; nothing here stops both being true or both
     * false.
     */
    public boolean IsSection;
    public String SectionTitle;
    public String attachmentUrl;
    public Content Content;
    public boolean IsFile;
    public String LeassonTitle;

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public Content getContent() {
        return Content;
    }

    public String getLeassonTitle() {
        return LeassonTitle;
    }

    public String getSectionTitle() {
        return SectionTitle;
    }

    public boolean isFile() {
        return IsFile;
    }

    public boolean isSection() {
        return IsSection;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setContent(Content content) {
        Content = content;
    }

    public void setFile(boolean file) {
        IsFile = file;
    }

    public void setLeassonTitle(String leassonTitle) {
        LeassonTitle = leassonTitle;
    }

    public void setSection(boolean section) {
        IsSection = section;
    }

    public void setSectionTitle(String sectionTitle) {
        SectionTitle = sectionTitle;
    }
}
