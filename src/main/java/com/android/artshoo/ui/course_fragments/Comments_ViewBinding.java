package com.android.artshoo.ui.course_fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.adag.artshoo.R;

public class Comments_ViewBinding implements Unbinder {
    /**
     * Requires a RecyclerView with id recyclerViewPComments in fragment_comments.
     */
    public Comments_ViewBinding(Comments comments, View view) {
        comments.recyclerViewPComments = butterknife.internal.Utils.c(view, R.id.recyclerViewPComments, "field 'recyclerViewPComments'", RecyclerView.class);
    }
}
