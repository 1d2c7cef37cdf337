/*
 * Keeps the signed-in User as a JSON string in shared preferences under one key, using the Gson
 * passed in to convert both ways; an empty string means no user.
 */
package com.android.artshoo.cache;

import com.android.artshoo.models.dbModels.User;
import com.google.gson.Gson;

import com.pixplicity.easyprefs.library.Prefs;

public class UserStorage {

    private Gson gson;

    public UserStorage(Gson gson) {
        this.gson = gson;
    }

    public User getUser() {
        String userJson = Prefs.getString("user_json", "");
        // clearUser writes the empty string, so getUser returns null afterwards.
        if (userJson.isEmpty())
            return null;

        return gson.fromJson(Prefs.getString("user_json", "{}"), User.class);
    }

    public void saveUser(User user) {
        Prefs.putString("user_json", gson.toJson(user));
    }

    public void clearUser() {
        Prefs.putString("user_json", "");
    }

    public void updateUser(User user) {
        Prefs.putString("user_json", gson.toJson(user));
    }
}
