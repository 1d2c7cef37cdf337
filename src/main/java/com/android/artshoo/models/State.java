/*
 * Extends BaseStateCityModel with a list of City objects that Gson fills from the JSON key
 * "cities".
 */
package com.android.artshoo.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class State extends BaseStateCityModel {

    @SerializedName("cities")
    private ArrayList<City> cities;

    /**
     * Returns the stored list itself; it is null until Gson or setCityArrayList sets it.
     */
    public ArrayList<City> getCityArrayList() {
        return cities;
    }

    public void setCityArrayList(ArrayList<City> list) {
        this.cities = list;
    }
}
