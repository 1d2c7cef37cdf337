package com.android.artshoo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

/**
 * Links a FreeSiteVideoListActivity to its layout by finding its RecyclerView in the root view.
 * unbind clears that field and forgets the target.
 */
public class FreeSiteVideoListActivity_ViewBinding implements Unbinder {
    private FreeSiteVideoListActivity target;

    public FreeSiteVideoListActivity_ViewBinding(FreeSiteVideoListActivity target, View source) {
        this.target = target;
        target.recyclerViewDownload = Utils.findRequiredViewAsType(source, R.id.recyclerViewDownload, "field 'recyclerViewDownload'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FreeSiteVideoListActivity target = this.target;
        // Guards against a second unbind, which finds target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewDownload = null;
    }
}
