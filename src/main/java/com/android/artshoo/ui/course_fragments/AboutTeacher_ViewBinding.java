package com.android.artshoo.ui.course_fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * ButterKnife.bind locates this class by the name AboutTeacher_ViewBinding. The name must follow
 * the fragment's name, and the bound fields must not be private.
 */
public class AboutTeacher_ViewBinding implements Unbinder {
    public AboutTeacher_ViewBinding(AboutTeacher aboutTeacher, View view) {
        aboutTeacher.textViewFullName = butterknife.internal.Utils.c(view, R.id.textViewFullName, "field 'textViewFullName'", TextView.class);
        aboutTeacher.textViewBio = butterknife.internal.Utils.c(view, R.id.textViewBio, "field 'textViewBio'", TextView.class);
        aboutTeacher.simpleDraweeView = butterknife.internal.Utils.c(view, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    }
}
