package com.android.artshoo;

/**
 * Root component type; BaseApplication casts the built instance to AppInjector.
 */
public abstract class AppComponentBase implements AppInjector, f.a.a.b.b.b_2.c_2 {
}
