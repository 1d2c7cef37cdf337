/*
 * Looks up the single poster view of a featured-video row by id, stores it in the holder, and sets
 * it back to null on unbind.
 */
package com.android.artshoo.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FeaturedVideoListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private FeaturedVideoListAdapter$MyViewHolder target;

    public FeaturedVideoListAdapter$MyViewHolder_ViewBinding(FeaturedVideoListAdapter$MyViewHolder target, View source) {
        this.target = target;
        // Throws if the row has no imageViewPoster or if that view is not a SimpleDraweeView.
        target.imageViewPoster = Utils.findRequiredViewAsType(source, R.id.imageViewPoster, "field 'imageViewPoster'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        FeaturedVideoListAdapter$MyViewHolder target = this.target;
        // Already unbound, so there is nothing to clear.
        if (target == null) {
            return;
        }
        this.target = null;
        target.imageViewPoster = null;
    }
}
