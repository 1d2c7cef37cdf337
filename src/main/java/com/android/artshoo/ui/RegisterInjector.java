package com.android.artshoo.ui;

/**
 * The object returned by e() in RegisterActivityBase must implement this.
 */
public interface RegisterInjector {
    void inject(RegisterActivity activity);
}
