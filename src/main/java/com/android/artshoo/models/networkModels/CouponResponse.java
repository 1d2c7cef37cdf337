package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of applyCoupon. The screens take status "valid" as an accepted code and then use percent.
 */
@Keep
public class CouponResponse {

    @SerializedName("status")
    private String Status;

    @SerializedName("percent")
    private int Percent;

    public int getPercent() {
        return Percent;
    }

    public String getStatus() {
        return Status;
    }

    public void setPercent(int percent) {
        Percent = percent;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
