package com.android.artshoo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class FreeSiteVideoListActivity_ViewBinding implements Unbinder {

    /**
     * Fills recyclerViewDownload from source. The same layout, activity_download_list, is used by
     * FreeVideoListActivity.
     */
    public FreeSiteVideoListActivity_ViewBinding(FreeSiteVideoListActivity target, View source) {
        target.recyclerViewDownload = Utils.c(source, R.id.recyclerViewDownload, "field 'recyclerViewDownload'", RecyclerView.class);
    }

}
