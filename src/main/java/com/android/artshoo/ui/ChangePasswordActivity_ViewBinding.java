package com.android.artshoo.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.adag.artshoo.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Binds both password fields and routes clicks on buttonForget to onClickForgetButton, which
   * must stay non-private and take no parameters.
   */
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    target.editTextOldPassword = c_2.c(source, R.id.editTextOldPassword, "field 'editTextOldPassword'", EditText.class);
    target.editTextNewPassword = c_2.c(source, R.id.editTextNewPassword, "field 'editTextNewPassword'", EditText.class);
    View view;
    view = c_2.b(source, R.id.buttonForget, "method 'onClickForgetButton'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClickForgetButton();
      }
    });
  }
}
