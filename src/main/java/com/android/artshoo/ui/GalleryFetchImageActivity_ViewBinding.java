/*
 * Finds the swipe-refresh layout, the scroll gallery view and the download image view in the
 * source view and assigns them to GalleryFetchImageActivity's fields, all of which its onCreate
 * dereferences. Each lookup fails if its id is absent or the view has another type.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

public class GalleryFetchImageActivity_ViewBinding implements Unbinder {
    public GalleryFetchImageActivity_ViewBinding(GalleryFetchImageActivity target, View source) {
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.galleryView = Utils.findRequiredViewAsType(source, R.id.scroll_gallery_view, "field 'galleryView'", ScrollGalleryView.class);
        target.download = Utils.findRequiredViewAsType(source, R.id.downloadImageview, "field 'download'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
