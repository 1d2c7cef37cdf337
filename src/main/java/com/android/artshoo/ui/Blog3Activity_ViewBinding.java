/*
 * Fills Blog3Activity's swipe layout and post list fields from the root view by id, and clears
 * them on unbind. findRequiredViewAsType throws with the field name in the message when an id is
 * absent or the view is of the wrong type.
 */
package com.android.artshoo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class Blog3Activity_ViewBinding implements Unbinder {
    private Blog3Activity target;

    public Blog3Activity_ViewBinding(Blog3Activity target, View source) {
        this.target = target;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerViewPosts = Utils.findRequiredViewAsType(source, R.id.recyclerViewPosts, "field 'recyclerViewPosts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Blog3Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared first, a repeated unbind hits the null check and throws.
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerViewPosts = null;
    }
}
