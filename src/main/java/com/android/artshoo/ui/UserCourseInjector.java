package com.android.artshoo.ui;

/**
 * The object returned by e() in UserCourseActivityBase must implement this.
 */
public interface UserCourseInjector {
    void inject(UserCourseActivity activity);
}
