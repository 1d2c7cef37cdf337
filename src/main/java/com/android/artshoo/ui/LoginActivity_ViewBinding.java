/*
 * Connects LoginActivity's views to its fields and click handlers, and can later undo that. The
 * constructor stores target, assigns both inputs, and sets a listener on each clickable view,
 * keeping the view in a field so unbind can detach the same listeners. unbind works once: it nulls
 * target first, so a second call throws IllegalStateException.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    /**
     * Kept only so unbind can remove the listeners these views were given.
     */
    private View viewTextViewForgetPassword;
    private View viewTextViewRegister;
    private View viewButtonLogin;

    /**
     * target is final because the anonymous click listeners capture it. Both inputs are bound, and
     * the forgot-password, register and login views are wired to their click methods. unbind
     * clears the fields and removes the listeners.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
        target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
        viewTextViewForgetPassword = Utils.findRequiredView(source, R.id.textViewForgetPassword, "method 'onClickForgetPassword'");
        // DebouncingOnClickListener drops clicks that arrive before the main looper re-enables it,
        // so a fast double tap runs the handler once.
        viewTextViewForgetPassword.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickForgetPassword();
            }
        });
        viewTextViewRegister = Utils.findRequiredView(source, R.id.textViewRegister, "method 'onClickRegisterButton'");
        viewTextViewRegister.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickRegisterButton();
            }
        });
        viewButtonLogin = Utils.findRequiredView(source, R.id.buttonLogin, "method 'onClickLoginButton'");
        viewButtonLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickLoginButton();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind finds target already null and fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextEmail = null;
        target.editTextPassword = null;

        // Removing the listeners stops the views from calling into the activity after unbinding.
        viewTextViewForgetPassword.setOnClickListener(null);
        viewTextViewForgetPassword = null;
        viewTextViewRegister.setOnClickListener(null);
        viewTextViewRegister = null;
        viewButtonLogin.setOnClickListener(null);
        viewButtonLogin = null;
    }
}
