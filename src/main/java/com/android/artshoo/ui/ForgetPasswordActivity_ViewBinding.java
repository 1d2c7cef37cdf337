package com.android.artshoo.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {

    /**
     * Binds editTextEmail and routes buttonForget taps through DebouncingOnClickListener. A burst
     * of taps calls onClickForgetButton once rather than once per tap.
     */
    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        target.editTextEmail = Utils.c(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.buttonForget, "method 'onClickForgetButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickForgetButton();
            }
        });
    }

}
