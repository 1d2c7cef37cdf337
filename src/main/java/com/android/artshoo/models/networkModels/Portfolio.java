/*
 * Holds one portfolio entry as Gson parses it from JSON: an id, a title, nested child portfolios
 * and media items, with JSON keys set by @SerializedName. Its public fields let
 * Portfolio$$Parcelable read and assign them directly, and @Keep protects the class from removal
 * during code shrinking.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Portfolio {
    /**
     * Filled from the JSON key "childs". The children are Portfolio objects of the same shape, so
     * the tree can nest to any depth.
     */
    @SerializedName("childs")
    public List<Portfolio> portfolios;
    @SerializedName("title")
    public String Title;
    @SerializedName("id")
    public int Id;
    @SerializedName("media")
    public List<PortfolioMedia> portfolioMedia;

    public int getId() {
        return Id;
    }

    public List<PortfolioMedia> getPortfolioMedia() {
        return portfolioMedia;
    }

    public List<Portfolio> getPortfolios() {
        return portfolios;
    }

    public String getTitle() {
        return Title;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setPortfolioMedia(List<PortfolioMedia> portfolioMedia) {
        this.portfolioMedia = portfolioMedia;
    }

    public void setPortfolios(List<Portfolio> portfolios) {
        this.portfolios = portfolios;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
