/*
 * Generic Gson model for one page of a paged reply. Data holds the page's items, and the other
 * fields carry page numbers, counts and page URLs from their snake_case keys. Everything is
 * private and reached only through the accessors, which read and replace fields without copying. A
 * missing int key leaves its field at 0, and a missing string or list leaves null.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Pagination<T> {

    @SerializedName("current_page")
    private int CurrentPage;

     /**
      * Null when the "data" key is missing. An empty JSON array gives an empty list.
      */
     @SerializedName("data")
    private List<T> Data;

     @SerializedName("from")
    private int From;

     @SerializedName("last_page")
    private int LastPage;

     /**
      * Kept as a plain string. Nothing here checks it or builds a request from it.
      */
     @SerializedName("next_page_url")
    private String NextPageUrl;

     @SerializedName("path")
    private String Path;

     @SerializedName("per_page")
    private int PerPage;

     @SerializedName("prev_page_url")
    private String PrevPageUrl;

     @SerializedName("to")
    private int To;

     @SerializedName("total")
    private int Total;

    public int getCurrentPage() {
        return CurrentPage;
    }

    public List<T> getData() {
        return Data;
    }

    public int getFrom() {
        return From;
    }

    public int getLastPage() {
        return LastPage;
    }

    public String getNextPageUrl() {
        return NextPageUrl;
    }

    public String getPath() {
        return Path;
    }

    public int getPerPage() {
        return PerPage;
    }

    public String getPrevPageUrl() {
        return PrevPageUrl;
    }

    public int getTo() {
        return To;
    }

    public int getTotal() {
        return Total;
    }

    public void setCurrentPage(int currentPage) {
        CurrentPage = currentPage;
    }

    public void setData(List<T> data) {
        Data = data;
    }

    public void setFrom(int from) {
        From = from;
    }

    public void setLastPage(int lastPage) {
        LastPage = lastPage;
    }

    public void setNextPageUrl(String nextPageUrl) {
        NextPageUrl = nextPageUrl;
    }

    public void setPath(String path) {
        Path = path;
    }

    public void setPerPage(int perPage) {
        PerPage = perPage;
    }

    public void setPrevPageUrl(String prevPageUrl) {
        PrevPageUrl = prevPageUrl;
    }

    public void setTo(int to) {
        To = to;
    }

    public void setTotal(int total) {
        Total = total;
    }
}
