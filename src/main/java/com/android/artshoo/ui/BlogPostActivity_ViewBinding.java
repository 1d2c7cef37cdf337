/*
 * Fills BlogPostActivity's ten view fields from views found by id under the given root. It also
 * attaches a click listener that calls onClickSave on the save button. Every lookup throws if a
 * view is missing or has the wrong type. unbind nulls the fields and detaches the listener; it
 * uses viewButtonSave for this, because by then the activity's own button field may no longer be
 * set.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class BlogPostActivity_ViewBinding implements Unbinder {
  private BlogPostActivity target;
  /**
   * Kept here so unbind can remove the click listener independently of target.buttonSave, which
   * unbind nulls first.
   */
  private View viewButtonSave;

  public BlogPostActivity_ViewBinding(final BlogPostActivity target, View source) {
    this.target = target;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.imageViewPostImage = Utils.findRequiredViewAsType(source, R.id.imageViewPostImage, "field 'imageViewPostImage'", SimpleDraweeView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewCreatedAt = Utils.findRequiredViewAsType(source, R.id.textViewCreatedAt, "field 'textViewCreatedAt'", TextView.class);
    target.recyclerViewPComments = Utils.findRequiredViewAsType(source, R.id.recyclerViewPComments, "field 'recyclerViewPComments'", RecyclerView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
    target.editTextComment = Utils.findRequiredViewAsType(source, R.id.editTextComment, "field 'editTextComment'", EditText.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.editTextName, "field 'editTextName'", EditText.class);
    target.editTextFamily = Utils.findRequiredViewAsType(source, R.id.editTextFamily, "field 'editTextFamily'", EditText.class);
    View view;
    // One lookup serves both the buttonSave field and the click binding, so the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'onClickSave'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    viewButtonSave = view;
    // The debouncing listener filters rapid repeat clicks before calling onClickSave, which cuts
    // down on duplicate comment submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    BlogPostActivity target = this.target;
    // The target is nulled before anything is cleared, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.imageViewPostImage = null;
    target.textViewTitle = null;
    target.textViewCreatedAt = null;
    target.recyclerViewPComments = null;
    target.ratingBar = null;
    target.editTextComment = null;
    target.editTextName = null;
    target.editTextFamily = null;
    target.buttonSave = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbind.
    viewButtonSave.setOnClickListener(null);
    viewButtonSave = null;
  }
}
