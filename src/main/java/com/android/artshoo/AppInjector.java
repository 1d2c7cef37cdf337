/*
 * Single hook that BaseApplication.onCreate calls on the root component to inject the App.
 */
package com.android.artshoo;

public interface AppInjector {
    void inject(App app);
}
