package com.android.artshoo.cache;

import com.android.artshoo.models.dbModels.User;
import com.google.gson.Gson;

import d.h.a.a.a_2;

public class UserStorage {

    private Gson gson;

    public UserStorage(Gson gson) {
        this.gson = gson;
    }

    public User getUser() {
        String userJson = a_2.e("user_json", "");
        // An empty string, as clearUser writes, means no user is stored, so null is returned
        // without parsing.
        if (userJson.isEmpty())
            return null;

        return gson.fromJson(a_2.e("user_json", "{}"), User.class);
    }

    public void saveUser(User user) {
        a_2.h("user_json", gson.toJson(user));
    }

    public void clearUser() {
        a_2.h("user_json", "");
    }

    public void updateUser(User user) {
        a_2.h("user_json", gson.toJson(user));
    }
}
