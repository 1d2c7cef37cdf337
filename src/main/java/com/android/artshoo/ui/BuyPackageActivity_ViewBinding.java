package com.android.artshoo.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.bitvale.switcher.SwitcherX;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Connects BuyPackageActivity's bound fields and click handlers to the views in source.
 */
public class BuyPackageActivity_ViewBinding implements Unbinder {
    @Override
    @androidx.annotation.CallSuper
    public void unbind() {

    }

    /**
     * The description strings name the field or method in the error that findRequiredView raises
     * when a view id is absent from the layout.
     */
    public BuyPackageActivity_ViewBinding(final BuyPackageActivity target, View source) {
        target.bottomSheetAddress = Utils.c(source, R.id.bottom_sheet_address, "field 'bottomSheetAddress'", NestedScrollView.class);
        target.switchXHaveFlash = Utils.c(source, R.id.switchHaveFlash, "field 'switchXHaveFlash'", SwitcherX.class);
        target.spinnerProvince = Utils.c(source, R.id.spinnerMProvince, "field 'spinnerProvince'", SmartMaterialSpinner.class);
        target.spinnerCity = Utils.c(source, R.id.spinnerMCity, "field 'spinnerCity'", SmartMaterialSpinner.class);
        target.textViewTotalPrice = Utils.c(source, R.id.textViewTotalPrice, "field 'textViewTotalPrice'", TextView.class);
        target.textViewTotalPriceCoupon = Utils.c(source, R.id.textViewTotalPriceCoupon, "field 'textViewTotalPriceCoupon'", TextView.class);
        target.editTextCoupon = Utils.c(source, R.id.editTextCoupon, "field 'editTextCoupon'", EditText.class);
        target.editTextFullName = Utils.c(source, R.id.editTextFullName, "field 'editTextFullName'", EditText.class);
        target.editTextPhone = Utils.c(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
        target.editTextMobile = Utils.c(source, R.id.editTextMobile, "field 'editTextMobile'", EditText.class);
        target.editTextAddress = Utils.c(source, R.id.editTextAddress, "field 'editTextAddress'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onClickCancelFlash'");
        // ButterKnife's DebouncingOnClickListener ignores a click arriving while another is still
        // being dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickCancelFlash();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonInitHaveFlash, "method 'onClickInitFlash'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickInitFlash();
            }
        });
        // Debouncing matters most here, because every accepted click sends a separate payment
        // request.
        view = Utils.findRequiredView(source, R.id.relativeLayoutPay, "method 'onClickPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonCheckCoupon, "method 'onClickCheckCoupon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickCheckCoupon();
            }
        });
    }
}
