/*
 * Gson model for a payment request reply. With no @SerializedName, its fields are matched by the
 * JSON keys "link" and "is_free".
 */
package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

@Keep
public class PaymentRequestResponse {



    private String link;
    private boolean is_free;



    public String getLink() {
        return link;
    }

    public boolean isIs_free() {
        return is_free;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
