package com.android.artshoo.ui.course_fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.adag.artshoo.R;

public class Reffer_ViewBinding implements Unbinder {
    /**
     * Fills referLink from the view with id refferLink. The two spellings differ, and both must
     * stay as they are.
     */
    public Reffer_ViewBinding(Reffer reffer, View view) {
        reffer.referLink = butterknife.internal.Utils.c(view, R.id.refferLink, "field 'referLink'", EditText.class);
    }
}
