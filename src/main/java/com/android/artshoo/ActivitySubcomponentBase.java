/*
 * Activity-retained component type that AppSubcomponentImpl extends to hand out activity component
 * builders.
 */
package com.android.artshoo;

public abstract class ActivitySubcomponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
