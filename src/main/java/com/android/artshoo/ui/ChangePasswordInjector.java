/*
 * Contract with one method that fills a ChangePasswordActivity's fields.
 */
package com.android.artshoo.ui;

public interface ChangePasswordInjector {
    void inject(ChangePasswordActivity activity);
}
