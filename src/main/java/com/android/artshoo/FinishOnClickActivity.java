/*
 * Drawer activity base class whose onClick finishes the activity for any clicked view.
 */
package com.android.artshoo;

import android.view.View;

import com.android.artshoo.ui.DrawerActivity;

public abstract class FinishOnClickActivity extends DrawerActivity {


    @Override
    public void onClick(View v) {
        finish();
    }
}
