package com.android.artshoo.ui;

import android.os.Bundle;

import f.a.b.a_2;

/**
 * Base for MainActivity: builds the injection component once and injects members before any drawer
 * setup runs.
 */
abstract class MainActivityBase extends DrawerActivity implements a_2<Object> {

    private volatile f.a.a.b.b.a_2 component;
    private final Object componentLock = new Object();

    protected final f.a.a.b.b.a_2 getComponent() {
        // Double-checked locking: the volatile field publishes the built component to other
        // threads, and the lock ensures createComponent runs at most once.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected f.a.a.b.b.a_2 createComponent() {
        return new f.a.a.b.b.a_2(this);
    }

    protected void injectMembers() {
        MainInjector injector = (MainInjector) e();
        f.a.b.c_2.a(this);
        // This cast throws ClassCastException for any subclass that is not a MainActivity.
        injector.inject((MainActivity) this);
    }

    @Override
    public final Object e() {
        return getComponent().e();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before super.onCreate, so injected fields are already set when
        // DrawerActivity.onCreate calls the subclass hooks.
        injectMembers();
        super.onCreate(savedInstanceState);
    }
}
