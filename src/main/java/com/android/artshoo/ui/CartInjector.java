/*
 * Contract with one method that fills a CartActivity's fields.
 */
package com.android.artshoo.ui;

public interface CartInjector {
    void inject(CartActivity activity);
}
