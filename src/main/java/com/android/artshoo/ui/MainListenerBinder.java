/*
 * Writes a supplied UserStorage into MainActivity's userSession field.
 */
package com.android.artshoo.ui;

import com.android.artshoo.cache.UserStorage;

public final class MainListenerBinder {
    public static void injectSession(MainActivity activity, UserStorage session) {
        activity.userSession = session;

    }
}
