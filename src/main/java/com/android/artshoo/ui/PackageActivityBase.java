package com.android.artshoo.ui;

import android.os.Bundle;

import f.a.b.a_2;

/**
 * Base for PackageActivity: lazily builds one injection component and injects members before the
 * drawer setup runs.
 */
abstract class PackageActivityBase extends DrawerActivity implements a_2<Object> {

    private volatile f.a.a.b.b.a_2 component;
    private final Object componentLock = new Object();

    protected final f.a.a.b.b.a_2 getComponent() {
        // Double-checked locking: the volatile field publishes the component to other threads, and
        // the lock ensures it is built at most once.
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
        PackageInjector injector = (PackageInjector) e();
        f.a.b.c_2.a(this);
        injector.inject((PackageActivity) this);
    }

    @Override
    public final Object e() {
        return getComponent().e();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so injected fields exist before
        // DrawerActivity.onCreate calls subclass hooks.
        injectMembers();
        super.onCreate(savedInstanceState);
    }
}
