/*
 * Holds a gallery row's category title and banner image; the matching ViewBinding class fills both
 * fields by id from the row view.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GalleryListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textViewCategoryTitle)
    public TextView textViewCategoryTitle;
    @BindView(R.id.imageViewBanner)
    public SimpleDraweeView imageViewBanner;

    /**
     * Only hands the row view to RecyclerView; the two fields are set later by the binding class.
     */
    protected GalleryListAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
