/*
 * Writes a supplied UserStorage into CartActivity's userSession field, replacing any earlier
 * value.
 */
package com.android.artshoo.ui;

import com.android.artshoo.cache.UserStorage;

public final class CartListenerBinder {
    public static void injectSession(CartActivity activity, UserStorage userSession) {
        activity.userSession = userSession;

    }
}
