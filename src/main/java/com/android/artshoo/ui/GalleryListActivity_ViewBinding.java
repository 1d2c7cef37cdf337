/*
 * Finds the required swipe_refresh_layout and recyclerViewPosts views in the source view and
 * assigns them to GalleryListActivity's public fields, which its onCreate and load callbacks use.
 * A missing or mistyped view makes the lookup fail.
 */
package com.android.artshoo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class GalleryListActivity_ViewBinding implements Unbinder {
    public GalleryListActivity_ViewBinding(GalleryListActivity target, View source) {
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerViewPosts = Utils.findRequiredViewAsType(source, R.id.recyclerViewPosts, "field 'recyclerViewPosts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
