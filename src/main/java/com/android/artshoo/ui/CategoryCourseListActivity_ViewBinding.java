package com.android.artshoo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.adag.artshoo.R;

public class CategoryCourseListActivity_ViewBinding implements Unbinder {
  public CategoryCourseListActivity_ViewBinding(CategoryCourseListActivity target, View source) {
    target.swipeRefreshLayout = c_2.c(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerViewPosts = c_2.c(source, R.id.recyclerViewPosts, "field 'recyclerViewPosts'", RecyclerView.class);
  }
}
