/*
 * ButterKnife binding for UserCourseListActivity. It assigns the refresh layout and the grid
 * RecyclerView from source by id and clears them in unbind.
 */
package com.android.artshoo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class UserCourseListActivity_ViewBinding implements Unbinder {
    private UserCourseListActivity target;

    public UserCourseListActivity_ViewBinding(UserCourseListActivity target, View source) {
        this.target = target;
        // Throws if either id is missing from source or holds a view of another class.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,
                "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerViewPosts = Utils.findRequiredViewAsType(source, R.id.recyclerViewPosts,
                "field 'recyclerViewPosts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserCourseListActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerViewPosts = null;
    }
}
