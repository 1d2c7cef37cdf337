/*
 * Links a CourseListByTermActivity to its layout by finding its posts RecyclerView in the root
 * view, and clears that field again on unbind.
 */
package com.android.artshoo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class CourseListByTermActivity_ViewBinding implements Unbinder {
    private CourseListByTermActivity target;


    public CourseListByTermActivity_ViewBinding(CourseListByTermActivity target, View source) {
        this.target = target;
        target.recyclerViewPosts = Utils.findRequiredViewAsType(source, R.id.recyclerViewPosts, "field 'recyclerViewPosts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseListByTermActivity target = this.target;
        // A repeated unbind finds no target and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewPosts = null;
    }
}
