package com.android.artshoo.ui;

import android.os.Bundle;

import f.a.b.a_2;

/**
 * Builds the component lazily, at most once per activity. volatile with the second null check
 * makes other threads see only a fully built component.
 */
abstract class ChangePasswordInjectingActivity extends DrawerActivity implements a_2<Object> {
    private volatile f.a.a.b.b.a_2 component;
    private final Object componentLock = new Object();

    protected final f.a.a.b.b.a_2 getComponent() {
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
        ChangePasswordInjector injector = (ChangePasswordInjector) e();
        f.a.b.c_2.a(this);
        // Only a ChangePasswordActivity can pass this cast.
        injector.inject((ChangePasswordActivity) this);
    }

    @Override
    public final Object e() {
        return getComponent().e();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before any base
        // onCreate code uses them.
        injectMembers();
        super.onCreate(savedInstanceState);
    }
}
