/*
 * Contract with one method that fills a BuyPackageActivity's fields.
 */
package com.android.artshoo.ui;

public interface BuyPackageInjector {
    void inject(BuyPackageActivity activity);
}
