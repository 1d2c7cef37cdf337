/*
 * Contract with one method that fills a BuyCartActivity's fields.
 */
package com.android.artshoo.ui;

public interface BuyCartInjector {
    void inject(BuyCartActivity activity);
}
