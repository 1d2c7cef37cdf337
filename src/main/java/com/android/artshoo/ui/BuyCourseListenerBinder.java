/*
 * Writes a supplied UserStorage into BuyCourseActivity's session field, replacing any earlier
 * value.
 */
package com.android.artshoo.ui;

import com.android.artshoo.cache.UserStorage;

public final class BuyCourseListenerBinder {
    public static void injectSession(BuyCourseActivity activity, UserStorage session) {
        activity.session = session;

    }
}
