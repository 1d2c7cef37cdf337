package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Takes the holder by its top-level type. Each field gets the view with the matching id in source,
 * and card_view fills cardView.
 */
public class CommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CommentsAdapter$MyViewHolder_ViewBinding(CommentsAdapter$MyViewHolder target, View source) {
    target.textViewName = Utils.c(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewBody = Utils.c(source, R.id.textViewBody, "field 'textViewBody'", TextView.class);
    target.imageViewProfile = Utils.c(source, R.id.imageViewProfile, "field 'imageViewProfile'", SimpleDraweeView.class);
    target.cardView = Utils.c(source, R.id.card_view, "field 'cardView'", CardView.class);
  }
}
