package com.android.artshoo.ui;

/**
 * The object returned by generatedComponent() in PackageActivityBase must implement this.
 */
public interface PackageInjector {
    void inject(PackageActivity activity);
}
