package com.android.artshoo.ui;

/**
 * The object returned by e() in UserCourseListActivityBase must implement this.
 */
public interface UserCourseListInjector {
    void inject(UserCourseListActivity activity);
}
