/*
 * Looks up the three review-row views of a ReviewsAdapter.MyViewHolder by ID and assigns them to
 * its fields; unbind clears them again and works only once.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReviewsAdapter.MyViewHolder target;

  public ReviewsAdapter$MyViewHolder_ViewBinding(ReviewsAdapter.MyViewHolder target, View source) {
    this.target = target;
    // A missing ID or a view of the wrong type throws here, when the holder is built.
    target.rating_bar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating_bar'", MaterialRatingBar.class);
    target.textViewBody = Utils.findRequiredViewAsType(source, R.id.textViewBody, "field 'textViewBody'", TextView.class);
    target.textViewUser = Utils.findRequiredViewAsType(source, R.id.textViewUser, "field 'textViewUser'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewsAdapter.MyViewHolder target = this.target;
    // Because target is nulled right after this check, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rating_bar = null;
    target.textViewBody = null;
    target.textViewUser = null;
  }
}
