/*
 * Writes a supplied UserStorage into UserCourseListActivity's userSession field, replacing any
 * earlier value it held.
 */
package com.android.artshoo.ui;

import com.android.artshoo.cache.UserStorage;

public final class UserCourseListListenerBinder {
    public static void injectSession(UserCourseListActivity activity, UserStorage userSession) {
        activity.userSession = userSession;

    }
}
