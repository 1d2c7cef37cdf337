/*
 * Connects the title, date and image widgets of a blog post row to the holder's fields by id, and
 * clears them again on unbind. The constructor fills all three fields immediately, and unbind can
 * run only once per instance.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BlogPostAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BlogPostAdapter.MyViewHolder target;

  /**
   * Each lookup throws IllegalStateException when the id is missing from the row or the view has a
   * different type; the quoted text names the field in that message.
   */
  public BlogPostAdapter$MyViewHolder_ViewBinding(BlogPostAdapter.MyViewHolder target, View source) {
    this.target = target;
    target.textViewPostTitle = Utils.findRequiredViewAsType(source, R.id.textViewPostTitle, "field 'textViewPostTitle'", TextView.class);
    target.textViewPostCreatedAt = Utils.findRequiredViewAsType(source, R.id.textViewPostCreatedAt, "field 'textViewPostCreatedAt'", TextView.class);
    target.imageViewPostImage = Utils.findRequiredViewAsType(source, R.id.imageViewPostImage, "field 'imageViewPostImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    BlogPostAdapter.MyViewHolder target = this.target;
    // The target is nulled just below, so calling unbind a second time always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPostTitle = null;
    target.textViewPostCreatedAt = null;
    target.imageViewPostImage = null;
  }
}
