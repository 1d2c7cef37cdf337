package com.android.artshoo.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

/**
 * Fills progressBarOne and name from source. The TextView with id textviewName lands in the field
 * called name.
 */
public class DownloadActivity_ViewBinding implements Unbinder {

    public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
        target.progressBarOne = Utils.c(source, R.id.progressBarOne, "field 'progressBarOne'", ProgressBar.class);
        target.name = Utils.c(source, R.id.textviewName, "field 'name'", TextView.class);
    }

}
