package com.android.artshoo.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class FreeVideoListActivity_ViewBinding implements Unbinder {

    /**
     * Fills recyclerViewDownload and imageEm from source. imageEm is the view shown instead of the
     * list when there are no entries.
     */
    public FreeVideoListActivity_ViewBinding(FreeVideoListActivity target, View source) {
        target.recyclerViewDownload = Utils.c(source, R.id.recyclerViewDownload, "field 'recyclerViewDownload'", RecyclerView.class);
        target.imageEm = Utils.c(source, R.id.imageEm, "field 'imageEm'", ImageView.class);
    }

}
