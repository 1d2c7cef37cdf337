package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Found by ButterKnife through "BlogPostAdapter$MyViewHolder" plus "_ViewBinding". Each field
 * takes the view with the matching id from source.
 */
public class BlogPostAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public BlogPostAdapter$MyViewHolder_ViewBinding(BlogPostAdapter.MyViewHolder target, View source) {
    target.textViewPostTitle = Utils.c(source, R.id.textViewPostTitle, "field 'textViewPostTitle'", TextView.class);
    target.textViewPostCreatedAt = Utils.c(source, R.id.textViewPostCreatedAt, "field 'textViewPostCreatedAt'", TextView.class);
    target.imageViewPostImage = Utils.c(source, R.id.imageViewPostImage, "field 'imageViewPostImage'", SimpleDraweeView.class);
  }
}
