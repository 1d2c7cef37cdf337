/*
 * Supplies a new default Gson instance on each call.
 */
package com.android.artshoo.di;

import com.google.gson.Gson;

public class GsonModule {

    public static Gson provideGson() {
        return new Gson();
    }

}
