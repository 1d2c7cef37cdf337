package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Looked up by ButterKnife as the holder's binary name plus "_ViewBinding". Renaming the adapter
 * or holder breaks the match.
 */
public class CategoryCourseListFitAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CategoryCourseListFitAdapter$MyViewHolder_ViewBinding(CategoryCourseListFitAdapter.MyViewHolder target,
      View source) {
    target.imageViewBanner = Utils.c(source, R.id.imageViewBanner, "field 'imageViewBanner'", SimpleDraweeView.class);
    target.textViewCategoryTitle = Utils.c(source, R.id.textViewCategoryTitle, "field 'textViewCategoryTitle'", TextView.class);
    target.textViewAuthorName = Utils.c(source, R.id.textViewAuthorName, "field 'textViewAuthorName'", TextView.class);
    target.textViewPrice = Utils.c(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewTitle = Utils.c(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
  }
}
