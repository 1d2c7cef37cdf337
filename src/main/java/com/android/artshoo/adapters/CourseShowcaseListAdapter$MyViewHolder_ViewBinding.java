/*
 * Connects a post row's title, creation-time text and image view to the holder's fields by id on
 * construction, and drops all three on unbind. The image field is a SimpleDraweeView, so the
 * layout's imageViewPostImage must be of that class or construction fails.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CourseShowcaseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CourseShowcaseListAdapter$MyViewHolder target;

    public CourseShowcaseListAdapter$MyViewHolder_ViewBinding(CourseShowcaseListAdapter$MyViewHolder target, View source) {
        this.target = target;
        // These are required lookups: a missing id or a view of the wrong class makes the
        // constructor throw instead of leaving a field null.
        target.textViewPostTitle = Utils.findRequiredViewAsType(source, R.id.textViewPostTitle, "field 'textViewPostTitle'", TextView.class);
        target.textViewPostCreatedAt = Utils.findRequiredViewAsType(source, R.id.textViewPostCreatedAt, "field 'textViewPostCreatedAt'", TextView.class);
        target.imageViewPostImage = Utils.findRequiredViewAsType(source, R.id.imageViewPostImage, "field 'imageViewPostImage'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        CourseShowcaseListAdapter$MyViewHolder target = this.target;
        // Returns at once when already unbound, so repeated calls do nothing.
        if (target == null) {
            return;
        }
        this.target = null;
        target.textViewPostTitle = null;
        target.textViewPostCreatedAt = null;
        target.imageViewPostImage = null;
    }
}
