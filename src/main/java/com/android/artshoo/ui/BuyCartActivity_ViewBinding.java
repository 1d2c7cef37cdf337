package com.android.artshoo.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.adag.artshoo.R;
import com.bitvale.switcher.SwitcherX;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public class BuyCartActivity_ViewBinding implements Unbinder {
    public BuyCartActivity_ViewBinding(BuyCartActivity target, View source) {
        // The quoted names match the Java fields and methods, so keep them in step when renaming
        // either.
        target.bottomSheetAddress = c_2.c(source, R.id.bottom_sheet_address, "field 'bottomSheetAddress'", NestedScrollView.class);
        target.switchXHaveFlash = c_2.c(source, R.id.switchHaveFlash, "field 'switchXHaveFlash'", SwitcherX.class);
        target.spinnerProvince = c_2.c(source, R.id.spinnerMProvince, "field 'spinnerProvince'", SmartMaterialSpinner.class);
        target.spinnerCity = c_2.c(source, R.id.spinnerMCity, "field 'spinnerCity'", SmartMaterialSpinner.class);
        target.textViewTotalPrice = c_2.c(source, R.id.textViewTotalPrice, "field 'textViewTotalPrice'", TextView.class);
        target.textViewTotalPriceCoupon = c_2.c(source, R.id.textViewTotalPriceCoupon, "field 'textViewTotalPriceCoupon'", TextView.class);
        target.editTextCoupon = c_2.c(source, R.id.editTextCoupon, "field 'editTextCoupon'", EditText.class);
        target.editTextFullName = c_2.c(source, R.id.editTextFullName, "field 'editTextFullName'", EditText.class);
        target.editTextPhone = c_2.c(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
        target.editTextMobile = c_2.c(source, R.id.editTextMobile, "field 'editTextMobile'", EditText.class);
        target.editTextAddress = c_2.c(source, R.id.editTextAddress, "field 'editTextAddress'", EditText.class);
        c_2.b(source, R.id.buttonCancel, "method 'onClickCancelFlash'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onClickCancelFlash();
            }
        });
        // This button only starts validation. Flash is applied later, in onValidationSucceeded.
        c_2.b(source, R.id.buttonInitHaveFlash, "method 'onClickInitFlash'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onClickInitFlash();
            }
        });
        // The pay handler is attached to a layout rather than a button, so the whole row takes the
        // click.
        c_2.b(source, R.id.relativeLayoutPay, "method 'onClickPay'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onClickPay();
            }
        });
        c_2.b(source, R.id.buttonCheckCoupon, "method 'onClickCheckCoupon'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onClickCheckCoupon();
            }
        });
    }
}
