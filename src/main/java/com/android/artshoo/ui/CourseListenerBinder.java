/*
 * Writes a supplied UserStorage into CourseActivity's session field.
 */
package com.android.artshoo.ui;

import com.android.artshoo.cache.UserStorage;

public final class CourseListenerBinder {
    public static void injectSession(CourseActivity activity, UserStorage session) {
        activity.session = session;

    }
}
