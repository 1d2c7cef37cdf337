package com.android.artshoo.ui.course_fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for Rating: builds the fragment component once, through the host activity's component,
 * and injects members when the fragment is attached.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    protected final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectMembers() {
        RatingInjector injector = (RatingInjector) generatedComponent();
        // Only a Rating can pass this cast.
        injector.injectRating(UnsafeCasts.<Rating>unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is known from here on, so the fragment component can be built from the
        // activity's component.
        injectMembers();
    }
}
