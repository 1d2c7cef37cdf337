/*
 * Looks up a gallery row's banner image and category title by id, stores them in the holder on
 * construction, and sets both back to null on unbind.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GalleryListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private GalleryListAdapter$MyViewHolder target;

    public GalleryListAdapter$MyViewHolder_ViewBinding(GalleryListAdapter$MyViewHolder target, View source) {
        this.target = target;
        // The banner must be a SimpleDraweeView; a wrong class or a missing id makes the
        // constructor throw.
        target.imageViewBanner = Utils.findRequiredViewAsType(source, R.id.imageViewBanner, "field 'imageViewBanner'", SimpleDraweeView.class);
        target.textViewCategoryTitle = Utils.findRequiredViewAsType(source, R.id.textViewCategoryTitle, "field 'textViewCategoryTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        GalleryListAdapter$MyViewHolder target = this.target;
        // A null target means the binding was already released, so nothing more is done.
        if (target == null) {
            return;
        }
        // The target is dropped first, so a repeated unbind stops at the null check.
        this.target = null;
        target.imageViewBanner = null;
        target.textViewCategoryTitle = null;
    }
}
