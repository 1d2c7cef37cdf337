package com.android.artshoo.ui.course_fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.adag.artshoo.R;

public class Content_ViewBinding implements Unbinder {
    /**
     * Fills recyclerViewcontent, whose field name has a lowercase c, from the view with id
     * recyclerViewContent.
     */
    public Content_ViewBinding(Content content, View view) {
        content.recyclerViewcontent = butterknife.internal.Utils.c(view, R.id.recyclerViewContent, "field 'recyclerViewcontent'", RecyclerView.class);
    }
}
