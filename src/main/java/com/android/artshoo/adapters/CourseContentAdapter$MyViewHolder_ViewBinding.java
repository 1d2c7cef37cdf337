/*
 * Looks up the five views of a course-content row by id and stores them in the holder's public
 * fields, then sets them back to null on unbind. It must be constructed with the row's inflated
 * view before the adapter writes to those fields. After unbind, the holder refers to no views.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class CourseContentAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CourseContentAdapter.MyViewHolder target;

    public CourseContentAdapter$MyViewHolder_ViewBinding(CourseContentAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup is required. Utils.findRequiredViewAsType throws if the id is missing from
        // the row layout or the view is not of the given class, and the message names the field.
        target.textViewSectionTitle = Utils.findRequiredViewAsType(source, R.id.textViewSectionTitle, "field 'textViewSectionTitle'", TextView.class);
        target.textViewRowTitle = Utils.findRequiredViewAsType(source, R.id.textViewRowTitle, "field 'textViewRowTitle'", TextView.class);
        target.textViewRowDuration = Utils.findRequiredViewAsType(source, R.id.textViewRowDuration, "field 'textViewRowDuration'", TextView.class);
        target.relativeLayoutSection = Utils.findRequiredViewAsType(source, R.id.relativeLayoutSection, "field 'relativeLayoutSection'", RelativeLayout.class);
        target.relativeLayoutLesson = Utils.findRequiredViewAsType(source, R.id.relativeLayoutLesson, "field 'relativeLayoutLesson'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CourseContentAdapter.MyViewHolder target = this.target;
        // A null target means unbind already ran, so a second call returns without doing anything.
        if (target == null) {
            return;
        }
        // Clearing target first marks the binding as used up before the holder's view fields are
        // dropped.
        this.target = null;
        target.textViewSectionTitle = null;
        target.textViewRowTitle = null;
        target.textViewRowDuration = null;
        target.relativeLayoutSection = null;
        target.relativeLayoutLesson = null;
    }
}
