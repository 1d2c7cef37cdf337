/*
 * Connects RegisterActivity to its layout by finding the password, mobile, first-name and
 * last-name fields by id. It also attaches debounced click listeners from the login link to
 * onClickLogin and from the register button to onClickRegisterButton. Both clicked views are kept
 * so that unbind can detach them.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;
  private View viewTextViewLogin;
  private View viewButtonRegister;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing or the view is not an EditText, so a layout change
    // shows up as soon as binding runs.
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editTextMobile, "field 'editTextMobile'", EditText.class);
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);

    View view;
    view = Utils.findRequiredView(source, R.id.textViewLogin, "method 'onClickLogin'");
    viewTextViewLogin = view;
    // The debouncing listener ignores a rapid second tap, so a double tap does not start
    // LoginActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickLogin();
      }
    });

    view = Utils.findRequiredView(source, R.id.buttonRegister, "method 'onClickRegisterButton'");
    viewButtonRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickRegisterButton();
      }
    });
  }

  @Override public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextPassword = null;
    target.editTextMobile = null;
    target.editTextFirstName = null;
    target.editTextLastName = null;

    // Listeners are removed before the view references are dropped, which releases the activity
    // from the views.
    viewTextViewLogin.setOnClickListener(null);
    viewTextViewLogin = null;
    viewButtonRegister.setOnClickListener(null);
    viewButtonRegister = null;
  }
}
