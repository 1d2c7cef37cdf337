/*
 * Links a DownloadActivity to its layout by finding its progress bar and name text view in the
 * root view. unbind clears both fields and the stored target.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class DownloadActivity_ViewBinding implements Unbinder {
    private DownloadActivity target;

    public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
        this.target = target;
        target.progressBarOne = Utils.findRequiredViewAsType(source, R.id.progressBarOne, "field 'progressBarOne'", ProgressBar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.textviewName, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        DownloadActivity target = this.target;
        // Throws on a second unbind, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBarOne = null;
        target.name = null;
    }
}
