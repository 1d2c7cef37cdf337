/*
 * Dagger provider that hands out Gson from GsonModule, creating a new one on every get call.
 */
package com.android.artshoo.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideGsonFactory implements Provider<Gson> {

    @Override
    public Gson get() {
        return provideGson();
    }

    /**
     * Proxies {@link GsonModule#provideGson()}.
     */
    public static Gson provideGson() {
        Gson gson = GsonModule.provideGson();
        // Throws a NullPointerException with this message if the module ever returns null.
        Preconditions.checkNotNull(gson,
                "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }

}
