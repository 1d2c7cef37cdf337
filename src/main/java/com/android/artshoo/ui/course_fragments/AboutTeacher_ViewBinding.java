/*
 * Fills the three view fields of an AboutTeacher from an inflated layout and clears them later.
 * The constructor looks up each view by id and type and fails if one is missing; unbind sets the
 * fields to null and may run only once per binding.
 */
package com.android.artshoo.ui.course_fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AboutTeacher_ViewBinding implements Unbinder {
    private AboutTeacher target;

    public AboutTeacher_ViewBinding(AboutTeacher aboutTeacher, View view) {
        this.target = aboutTeacher;
        // The description string names the field in the error raised when the view is absent or
        // has another type.
        aboutTeacher.textViewFullName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.textViewFullName, "field 'textViewFullName'", TextView.class);
        aboutTeacher.textViewBio = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.textViewBio, "field 'textViewBio'", TextView.class);
        aboutTeacher.simpleDraweeView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        AboutTeacher target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewFullName = null;
        target.textViewBio = null;
        target.simpleDraweeView = null;
    }
}
