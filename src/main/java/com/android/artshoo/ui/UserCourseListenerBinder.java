/*
 * Writes a supplied UserStorage into UserCourseActivity's userSession field, replacing any earlier
 * value.
 */
package com.android.artshoo.ui;

import com.android.artshoo.cache.UserStorage;

public final class UserCourseListenerBinder {
    public static void injectSession(UserCourseActivity activity, UserStorage userSession) {
        activity.userSession = userSession;

    }
}
