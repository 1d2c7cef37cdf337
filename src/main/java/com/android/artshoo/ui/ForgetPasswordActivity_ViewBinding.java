/*
 * Links a ForgetPasswordActivity to its layout. It binds the email field and sends clicks on the
 * forget button to onClickForgetButton. unbind undoes both the field assignment and the click
 * wiring.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;
    /**
     * The button is kept so that unbind can detach the click listener it installed.
     */
    private View viewButtonForget;

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;
        target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.buttonForget, "method 'onClickForgetButton'");
        viewButtonForget = view;
        // Clicks pass through ButterKnife's debouncing listener, which drops repeat clicks that
        // arrive in quick succession, so a double tap does not start two validations.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickForgetButton();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextEmail = null;

        // Removing the listener stops later clicks from reaching an activity that is no longer
        // bound.
        viewButtonForget.setOnClickListener(null);
        viewButtonForget = null;
    }
}
