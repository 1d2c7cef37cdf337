/*
 * Holds the poster image view of a featured-video row; the ViewBinding class for this holder fills
 * the field by its id.
 */
package com.android.artshoo.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FeaturedVideoListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imageViewPoster)
    public SimpleDraweeView imageViewPoster;

    /**
     * Passes the row view to RecyclerView only; the poster field stays null until it is bound.
     */
    protected FeaturedVideoListAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
