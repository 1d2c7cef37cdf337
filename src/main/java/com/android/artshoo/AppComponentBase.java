/*
 * Root component type; DaggerAppComponent extends it and implements inject(App) and
 * retainedComponentBuilder.
 */
package com.android.artshoo;

public abstract class AppComponentBase implements AppInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint {
}
