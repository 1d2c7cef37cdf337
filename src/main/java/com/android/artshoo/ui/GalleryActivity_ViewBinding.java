/*
 * Finds the required scroll_gallery_view in the source view and assigns it to GalleryActivity's
 * galleryView, the view onCreate builds the gallery from. The lookup fails if the view is absent
 * or of another type.
 */
package com.android.artshoo.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

public class GalleryActivity_ViewBinding implements Unbinder {
    public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
        target.galleryView = Utils.findRequiredViewAsType(source, R.id.scroll_gallery_view, "field 'galleryView'", ScrollGalleryView.class);
    }

    @Override
    public void unbind() {
    }
}
