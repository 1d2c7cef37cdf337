/*
 * Writes a supplied UserStorage into PackageActivity's session field.
 */
package com.android.artshoo.ui;

import com.android.artshoo.cache.UserStorage;

public final class PackageListenerBinder {
    public static void injectSession(PackageActivity activity, UserStorage session) {
        activity.session = session;

    }
}
