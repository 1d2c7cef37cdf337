package com.android.artshoo.models.networkModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of uploadAvatar and getAvatar: the avatar's path under /uploads/avatars/.
 */
@Keep
public class Avatar {

    @SerializedName("avatar_url")
    private String AvatarUrl;

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }
}
