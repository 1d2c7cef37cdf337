/*
 * Binds the EditText field of a Reffer fragment by id and clears it on unbind, which throws if
 * called a second time.
 */
package com.android.artshoo.ui.course_fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.adag.artshoo.R;

public class Reffer_ViewBinding implements Unbinder {
    private Reffer target;

    public Reffer_ViewBinding(Reffer reffer, View view) {
        this.target = reffer;
        // The id is refferLink while the field is referLink; the string names the field in lookup
        // errors.
        reffer.referLink = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.refferLink, "field 'referLink'", EditText.class);
    }

    @Override
    public void unbind() {
        Reffer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.referLink = null;
    }
}
