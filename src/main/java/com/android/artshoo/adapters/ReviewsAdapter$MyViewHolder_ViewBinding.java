package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewsAdapter$MyViewHolder_ViewBinding implements Unbinder {

  /**
   * Looks up each view by id in the row and assigns it to the matching holder field; the ids must
   * exist in that layout.
   */
  public ReviewsAdapter$MyViewHolder_ViewBinding(ReviewsAdapter.MyViewHolder target, View source) {
    target.rating_bar = Utils.c(source, R.id.rating_bar, "field 'rating_bar'", MaterialRatingBar.class);
    target.textViewBody = Utils.c(source, R.id.textViewBody, "field 'textViewBody'", TextView.class);
    target.textViewUser = Utils.c(source, R.id.textViewUser, "field 'textViewUser'", TextView.class);
  }

}
