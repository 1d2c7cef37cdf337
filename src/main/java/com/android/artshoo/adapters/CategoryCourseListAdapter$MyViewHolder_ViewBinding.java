/*
 * Connects the banner image and four text views of a course row to the holder's fields by id, and
 * clears them on unbind. The constructor fills all five fields immediately, and each instance can
 * be unbound only once.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CategoryCourseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CategoryCourseListAdapter.MyViewHolder target;

  /**
   * Each lookup throws IllegalStateException when the row lacks that id or the view found there
   * has another type; the quoted text names the field in the message.
   */
  public CategoryCourseListAdapter$MyViewHolder_ViewBinding(CategoryCourseListAdapter.MyViewHolder target,
      View source) {
    this.target = target;
    target.imageViewBanner = Utils.findRequiredViewAsType(source, R.id.imageViewBanner, "field 'imageViewBanner'", SimpleDraweeView.class);
    target.textViewCategoryTitle = Utils.findRequiredViewAsType(source, R.id.textViewCategoryTitle, "field 'textViewCategoryTitle'", TextView.class);
    target.textViewAuthorName = Utils.findRequiredViewAsType(source, R.id.textViewAuthorName, "field 'textViewAuthorName'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryCourseListAdapter.MyViewHolder target = this.target;
    // The target is set to null right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBanner = null;
    target.textViewCategoryTitle = null;
    target.textViewAuthorName = null;
    target.textViewPrice = null;
    target.textViewTitle = null;
  }
}
