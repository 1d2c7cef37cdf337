package com.android.artshoo.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.adag.artshoo.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * target is final because the anonymous click listeners capture it. Both inputs are bound, and
     * the forgot-password, register and login views are wired to their click methods. unbind
     * removes neither the fields nor the listeners.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        target.editTextEmail = c_2.c(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
        target.editTextPassword = c_2.c(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
        c_2.b(source, R.id.textViewForgetPassword, "method 'onClickForgetPassword'").setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onClickForgetPassword();
            }
        });
        c_2.b(source, R.id.textViewRegister, "method 'onClickRegisterButton'").setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onClickRegisterButton();
            }
        });
        c_2.b(source, R.id.buttonLogin, "method 'onClickLoginButton'").setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onClickLoginButton();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
