package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * ButterKnife reaches this class by the holder's binary name plus "_ViewBinding". Each field gets
 * the view whose id matches, and the assignments are independent.
 */
public class CategoryCourseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CategoryCourseListAdapter$MyViewHolder_ViewBinding(CategoryCourseListAdapter.MyViewHolder target,
      View source) {
    target.imageViewBanner = Utils.c(source, R.id.imageViewBanner, "field 'imageViewBanner'", SimpleDraweeView.class);
    target.textViewCategoryTitle = Utils.c(source, R.id.textViewCategoryTitle, "field 'textViewCategoryTitle'", TextView.class);
    target.textViewAuthorName = Utils.c(source, R.id.textViewAuthorName, "field 'textViewAuthorName'", TextView.class);
    target.textViewPrice = Utils.c(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewTitle = Utils.c(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
  }
}
