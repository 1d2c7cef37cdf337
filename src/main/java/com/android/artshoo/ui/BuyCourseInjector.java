package com.android.artshoo.ui;

/**
 * The object returned by generatedComponent() in BuyCourseActivityBase must implement this.
 */
public interface BuyCourseInjector {
    void inject(BuyCourseActivity activity);
}
