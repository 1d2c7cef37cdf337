/*
 * Gson turns this object into the body of a charge call: a coupon code, the cart's course ids as
 * one string, delivery contact and address fields, and a flag. It has only setters, because Gson
 * reads the fields directly.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the charge calls: an optional coupon code, the course ids of a cart, and the optional
 * flash delivery address.
 */
@Keep
public class PaymentRequest {

    @SerializedName("code")
    private String code;

    /**
     * A single string holds every course id of the cart; the caller sets its format.
     */
    @SerializedName("cids")
    private String cids;

    @SerializedName("name")
    private String name;

    @SerializedName("zipcode")
    private String zipcode;

    @SerializedName("phone")
    private String phone;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("address")
    private String address;

    @SerializedName("state")
    private String state;

    @SerializedName("city")
    private String city;

    /**
     * This is a primitive, so it is false unless setHavedvd is called and it is never null in the
     * body.
     */
    @SerializedName("havedvd")
    private boolean havedvd;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCids(String cids) {
        this.cids = cids;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHavedvd(boolean havedvd) {
        this.havedvd = havedvd;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
