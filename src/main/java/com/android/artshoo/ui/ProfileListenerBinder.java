/*
 * Writes a supplied UserStorage into ProfileActivity's userSession field, replacing any earlier
 * value.
 */
package com.android.artshoo.ui;

import com.android.artshoo.cache.UserStorage;

public final class ProfileListenerBinder {
    public static void injectSession(ProfileActivity activity, UserStorage userSession) {
        activity.userSession = userSession;

    }
}
