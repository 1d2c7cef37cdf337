/*
 * Binds the single RecyclerView field of a Comments fragment from its layout and clears it on
 * unbind, which throws if called twice.
 */
package com.android.artshoo.ui.course_fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.adag.artshoo.R;

public class Comments_ViewBinding implements Unbinder {
    private Comments target;

    public Comments_ViewBinding(Comments comments, View view) {
        this.target = comments;
        // Throws if the layout has no view with this id or if that view is not a RecyclerView.
        comments.recyclerViewPComments = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.recyclerViewPComments, "field 'recyclerViewPComments'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Comments target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewPComments = null;
    }
}
