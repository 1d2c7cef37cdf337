package com.android.artshoo.ui;

/**
 * The object returned by generatedComponent() in UserCourseActivityBase must implement this.
 */
public interface UserCourseInjector {
    void inject(UserCourseActivity activity);
}
