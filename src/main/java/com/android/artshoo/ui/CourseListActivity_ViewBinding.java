/*
 * Links a CourseListActivity to its layout. The constructor finds the swipe-refresh layout and the
 * posts list in the given root view and stores them in the activity's fields, and unbind later
 * clears those fields.
 */
package com.android.artshoo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class CourseListActivity_ViewBinding implements Unbinder {
    private CourseListActivity target;

    public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
        this.target = target;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerViewPosts = Utils.findRequiredViewAsType(source, R.id.recyclerViewPosts, "field 'recyclerViewPosts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseListActivity target = this.target;
        // A second call finds the target already cleared and throws, so each binding can be undone
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerViewPosts = null;
    }
}
