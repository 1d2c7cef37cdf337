package com.android.artshoo.ui;

/**
 * The object returned by generatedComponent() in MainActivityBase must implement this.
 */
public interface MainInjector {
    void inject(MainActivity activity);
}
