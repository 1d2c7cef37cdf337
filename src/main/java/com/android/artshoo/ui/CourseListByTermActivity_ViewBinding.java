package com.android.artshoo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

/**
 * Fills recyclerViewPosts of the target from the view under source with that id.
 */
public class CourseListByTermActivity_ViewBinding implements Unbinder {

    public CourseListByTermActivity_ViewBinding(CourseListByTermActivity target, View source) {
        target.recyclerViewPosts = Utils.c(source, R.id.recyclerViewPosts, "field 'recyclerViewPosts'", RecyclerView.class);
    }

}
