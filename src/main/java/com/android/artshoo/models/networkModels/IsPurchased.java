/*
 * Gson model holding one boolean from the "ispurchased" key. It stays false when the key is
 * missing.
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class IsPurchased {

    @SerializedName("ispurchased")
    public boolean isPurchased;

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }
}
