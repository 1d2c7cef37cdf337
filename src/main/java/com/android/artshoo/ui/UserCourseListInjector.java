package com.android.artshoo.ui;

/**
 * The object returned by generatedComponent() in UserCourseListActivityBase must implement this.
 */
public interface UserCourseListInjector {
    void inject(UserCourseListActivity activity);
}
