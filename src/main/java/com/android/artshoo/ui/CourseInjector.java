/*
 * Contract with one method that fills a CourseActivity's fields.
 */
package com.android.artshoo.ui;

public interface CourseInjector {
    void inject(CourseActivity activity);
}
