/*
 * Implements ButterKnife's Unbinder for ChangePasswordActivity. The constructor fills the two
 * password fields and sets a click listener on the buttonForget view that calls
 * onClickForgetButton. unbind nulls the fields and removes the listener, so the button no longer
 * refers to the activity. A missing or wrongly typed view throws during construction.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;
  /**
   * Kept only so unbind can detach the click listener from the button.
   */
  private View viewButtonForget;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;
    target.editTextOldPassword = Utils.findRequiredViewAsType(source, R.id.editTextOldPassword, "field 'editTextOldPassword'", EditText.class);
    target.editTextNewPassword = Utils.findRequiredViewAsType(source, R.id.editTextNewPassword, "field 'editTextNewPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buttonForget, "method 'onClickForgetButton'");
    viewButtonForget = view;
    // ButterKnife's debouncing listener ignores a second click until the main thread has handled
    // the first, so a fast double tap validates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForgetButton();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextOldPassword = null;
    target.editTextNewPassword = null;

    // Clearing the listener drops the anonymous class's reference to the target activity.
    viewButtonForget.setOnClickListener(null);
    viewButtonForget = null;
  }
}
