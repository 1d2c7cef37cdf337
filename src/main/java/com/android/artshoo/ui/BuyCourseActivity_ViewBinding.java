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

public class BuyCourseActivity_ViewBinding implements Unbinder {

    public BuyCourseActivity_ViewBinding(BuyCourseActivity activity, View view) {
        // Each string only labels the field in the error raised when the id is missing or has the
        // wrong type. Renaming a field means changing both.
        activity.bottomSheetAddress = c_2.c(view, R.id.bottom_sheet_address, "field 'bottomSheetAddress'", NestedScrollView.class);
        activity.switchXHaveFlash = c_2.c(view, R.id.switchHaveFlash, "field 'switchXHaveFlash'", SwitcherX.class);
        activity.spinnerProvince = c_2.c(view, R.id.spinnerMProvince, "field 'spinnerProvince'", SmartMaterialSpinner.class);
        activity.spinnerCity = c_2.c(view, R.id.spinnerMCity, "field 'spinnerCity'", SmartMaterialSpinner.class);
        activity.textViewTotalPrice = c_2.c(view, R.id.textViewTotalPrice, "field 'textViewTotalPrice'", TextView.class);
        activity.textViewTotalPriceCoupon = c_2.c(view, R.id.textViewTotalPriceCoupon, "field 'textViewTotalPriceCoupon'", TextView.class);
        activity.editTextCoupon = c_2.c(view, R.id.editTextCoupon, "field 'editTextCoupon'", EditText.class);
        activity.editTextFullName = c_2.c(view, R.id.editTextFullName, "field 'editTextFullName'", EditText.class);
        activity.editTextPhone = c_2.c(view, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
        activity.editTextMobile = c_2.c(view, R.id.editTextMobile, "field 'editTextMobile'", EditText.class);
        activity.editTextAddress = c_2.c(view, R.id.editTextAddress, "field 'editTextAddress'", EditText.class);
        c_2.b(view, R.id.buttonCancel, "method 'onClickCancelFlash'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                activity.onClickCancelFlash();
            }
        });
        c_2.b(view, R.id.buttonInitHaveFlash, "method 'onClickInitFlash'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                activity.onClickInitFlash();
            }
        });
        // The whole relativeLayoutPay row acts as the pay button, not a single Button.
        c_2.b(view, R.id.relativeLayoutPay, "method 'onClickPay'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                activity.onClickPay();
            }
        });
        c_2.b(view, R.id.buttonCheckCoupon, "method 'onClickCheckCoupon'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                activity.onClickCheckCoupon();
            }
        });
    }
}
