package com.android.artshoo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

/**
 * Fills the swipeRefreshLayout and recyclerViewPosts fields of the target from views under source,
 * matched by layout id.
 */
public class CourseListActivity_ViewBinding implements Unbinder {

    public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
        target.swipeRefreshLayout = Utils.c(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerViewPosts = Utils.c(source, R.id.recyclerViewPosts, "field 'recyclerViewPosts'", RecyclerView.class);
    }

}
