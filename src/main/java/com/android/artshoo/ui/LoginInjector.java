/*
 * Contract with one method that fills a LoginActivity's fields.
 */
package com.android.artshoo.ui;

public interface LoginInjector {
    void inject(LoginActivity activity);
}
