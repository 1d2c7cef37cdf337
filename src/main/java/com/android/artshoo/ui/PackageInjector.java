package com.android.artshoo.ui;

/**
 * The object returned by e() in PackageActivityBase must implement this.
 */
public interface PackageInjector {
    void inject(PackageActivity activity);
}
