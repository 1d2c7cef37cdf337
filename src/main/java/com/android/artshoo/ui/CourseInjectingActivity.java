/*
 * Hilt base class for CourseActivity. It creates its ActivityComponentManager on first use,
 * guarded by a lock, and injects the activity from the generated component before super.onCreate.
 */
package com.android.artshoo.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class CourseInjectingActivity extends DrawerActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager component;
    private final Object componentLock = new Object();

    protected final ActivityComponentManager getComponent() {
        // Uses double-checked locking, so every caller gets the same manager and only the first
        // call pays for the lock.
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
        // Throws ClassCastException if the component is not a CourseInjector or this is not a
        // CourseActivity.
        CourseInjector injector = (CourseInjector) generatedComponent();
        injector.inject((CourseActivity) this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: injected fields must exist before the base class's onCreate runs.
        injectMembers();
        super.onCreate(savedInstanceState);
    }
}
