/*
 * Writes a supplied UserStorage into ChangePasswordActivity's session field, replacing any earlier
 * value.
 */
package com.android.artshoo.ui;

import com.android.artshoo.cache.UserStorage;

public final class ChangePasswordListenerBinder {
    public static void injectSession(ChangePasswordActivity activity, UserStorage session) {
        activity.session = session;

    }
}
