package com.android.artshoo.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

/**
 * Links a FreeVideoListActivity to its layout by finding its RecyclerView and ImageView in the
 * root view. unbind clears both fields and the stored target.
 */
public class FreeVideoListActivity_ViewBinding implements Unbinder {
    private FreeVideoListActivity target;

    public FreeVideoListActivity_ViewBinding(FreeVideoListActivity target, View source) {
        this.target = target;
        target.recyclerViewDownload = Utils.findRequiredViewAsType(source, R.id.recyclerViewDownload, "field 'recyclerViewDownload'", RecyclerView.class);
        target.imageEm = Utils.findRequiredViewAsType(source, R.id.imageEm, "field 'imageEm'", ImageView.class);
    }

    @Override
    public void unbind() {
        FreeVideoListActivity target = this.target;
        // Clearing target first makes any later unbind fail with this exception instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewDownload = null;
        target.imageEm = null;
    }
}
