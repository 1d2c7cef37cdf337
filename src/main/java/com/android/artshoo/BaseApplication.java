/*
 * Base for App that owns the root dependency component. It gives Hilt's
 * ApplicationComponentManager a supplier that builds DaggerAppComponent and exposes the manager's
 * component through generatedComponent. In onCreate it injects the App before the multidex
 * application's own startup runs.
 */
package com.android.artshoo;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class BaseApplication extends MultiDexApplication implements GeneratedComponentManager<Object> {
    /**
     * The supplier builds a new DaggerAppComponent each time it is called; generatedComponent asks
     * the manager for the component rather than calling the supplier directly.
     */
    private final ApplicationComponentManager componentProvider =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return DaggerAppComponent.builder()
                                    .appModule(new ApplicationContextModule(BaseApplication.this))
                                    .build();
                        }
                    });

    protected final ApplicationComponentManager getComponentProvider() {
        return componentProvider;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentProvider().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject the application before the rest of startup runs
        AppInjector injector = (AppInjector) generatedComponent();
        // The cast requires this object to be an App, otherwise it throws ClassCastException;
        // DaggerAppComponent.inject(App) has an empty body.
        injector.inject((App) this);
        super.onCreate();
    }
}
