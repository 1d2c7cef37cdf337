/*
 * Holds a post row's title, creation-time text and image view; the matching ViewBinding class
 * fills these fields by looking up each id in the row view.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CourseShowcaseListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textViewPostCreatedAt)
    public TextView textViewPostCreatedAt;
    @BindView(R.id.textViewPostTitle)
    public TextView textViewPostTitle;
    @BindView(R.id.imageViewPostImage)
    public SimpleDraweeView imageViewPostImage;

    /**
     * Only hands the row view to RecyclerView; the fields are not looked up here.
     */
    protected CourseShowcaseListAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
