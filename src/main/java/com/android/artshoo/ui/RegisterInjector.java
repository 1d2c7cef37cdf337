package com.android.artshoo.ui;

/**
 * The object returned by generatedComponent() in RegisterActivityBase must implement this.
 */
public interface RegisterInjector {
    void inject(RegisterActivity activity);
}
