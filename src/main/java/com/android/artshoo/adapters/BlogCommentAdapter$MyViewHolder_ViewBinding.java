/*
 * Connects the three widgets of a blog comment row to the holder's fields by looking them up by id
 * in the row view, and clears those fields again on unbind. The constructor fills every field at
 * once, and unbind may run only once per instance.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class BlogCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BlogCommentAdapter.MyViewHolder target;

  /**
   * Each lookup throws IllegalStateException when the row has no view with that id or the view has
   * another type, and the quoted text names the field in that message.
   */
  public BlogCommentAdapter$MyViewHolder_ViewBinding(BlogCommentAdapter.MyViewHolder target, View source) {
    this.target = target;
    target.rating_bar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating_bar'", MaterialRatingBar.class);
    target.textViewBody = Utils.findRequiredViewAsType(source, R.id.textViewBody, "field 'textViewBody'", TextView.class);
    target.textViewUser = Utils.findRequiredViewAsType(source, R.id.textViewUser, "field 'textViewUser'", TextView.class);
  }

  @Override
  public void unbind() {
    BlogCommentAdapter.MyViewHolder target = this.target;
    // Because target is set to null below, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rating_bar = null;
    target.textViewBody = null;
    target.textViewUser = null;
  }
}
