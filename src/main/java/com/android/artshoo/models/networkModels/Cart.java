package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One cart row as CartActivity builds it from the cart store: product id, name and price.
 */
@Keep
public class Cart {

    @SerializedName("id")
    private long Id;

    @SerializedName("name")
    private String Name;

    @SerializedName("price")
    private double Price;

    public long getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public double getPrice() {
        return Price;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPrice(double price) {
        Price = price;
    }
}
