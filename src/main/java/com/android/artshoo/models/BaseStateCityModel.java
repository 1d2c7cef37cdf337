package com.android.artshoo.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Base of State and City (assets/states.json): both carry a name, which the buy screens show in
 * their province and city spinners.
 */
@Keep
public class BaseStateCityModel {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
