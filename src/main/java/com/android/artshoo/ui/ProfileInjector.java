package com.android.artshoo.ui;

/**
 * The object returned by generatedComponent() in ProfileActivityBase must implement this.
 */
public interface ProfileInjector {
    void inject(ProfileActivity activity);
}
