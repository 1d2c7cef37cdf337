/*
 * Writes a supplied UserStorage into LoginActivity's sessionManager field, replacing any earlier
 * value.
 */
package com.android.artshoo.ui;

import com.android.artshoo.cache.UserStorage;

public final class LoginListenerBinder {
    public static void injectSession(LoginActivity activity, UserStorage session) {
        activity.sessionManager = session;

    }
}
