/*
 * Wraps the list Gson reads from the JSON data key; the getter and setter hand the same list
 * reference in and out.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class FeaturedVideo {

    @SerializedName("data")
    public List<FeaturedVideoData> dataList;

    public List<FeaturedVideoData> getDataList() {
        return dataList;
    }

    public void setDataList(List<FeaturedVideoData> dataList) {
        this.dataList = dataList;
    }
}
