/*
 * Base for MainActivity that injects its members before DrawerActivity builds the screen.
 * getComponent lazily creates one ActivityComponentManager per activity, and injectMembers casts
 * the component from generatedComponent to MainInjector and applies it to this activity.
 */
package com.android.artshoo.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class MainActivityBase extends DrawerActivity implements GeneratedComponentManager<Object> {

    private volatile ActivityComponentManager component;
    private final Object componentLock = new Object();

    /**
     * The volatile field and the second null check inside the lock make createComponent run at
     * most once, even with concurrent callers.
     */
    protected final ActivityComponentManager getComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    protected void injectMembers() {
        MainInjector injector = (MainInjector) generatedComponent();
        injector.inject((MainActivity) this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so injected fields are set before layout setup and
        // subclass code use them.
        injectMembers();
        super.onCreate(savedInstanceState);
    }
}
