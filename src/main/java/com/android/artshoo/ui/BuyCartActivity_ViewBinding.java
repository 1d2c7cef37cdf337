/*
 * Connects the checkout activity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's matching field, and attaches click listeners that call the four
 * handler methods. unbind undoes all of this by clearing the fields and listeners, so the activity
 * no longer holds on to the view tree. Binding must happen before the activity's code uses these
 * fields, and unbind may run only once.
 */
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

public class BuyCartActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so it knows which activity to clear; null afterwards.
     */
    private BuyCartActivity target;
    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View viewButtonCancel;
    private View viewButtonInitHaveFlash;
    private View viewRelativeLayoutPay;
    private View viewButtonCheckCoupon;

    public BuyCartActivity_ViewBinding(BuyCartActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view has another type. The quoted text names the field in that message.
        target.bottomSheetAddress = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_address, "field 'bottomSheetAddress'", NestedScrollView.class);
        target.switchXHaveFlash = Utils.findRequiredViewAsType(source, R.id.switchHaveFlash, "field 'switchXHaveFlash'", SwitcherX.class);
        target.spinnerProvince = Utils.findRequiredViewAsType(source, R.id.spinnerMProvince, "field 'spinnerProvince'", SmartMaterialSpinner.class);
        target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinnerMCity, "field 'spinnerCity'", SmartMaterialSpinner.class);
        target.textViewTotalPrice = Utils.findRequiredViewAsType(source, R.id.textViewTotalPrice, "field 'textViewTotalPrice'", TextView.class);
        target.textViewTotalPriceCoupon = Utils.findRequiredViewAsType(source, R.id.textViewTotalPriceCoupon, "field 'textViewTotalPriceCoupon'", TextView.class);
        target.editTextCoupon = Utils.findRequiredViewAsType(source, R.id.editTextCoupon, "field 'editTextCoupon'", EditText.class);
        target.editTextFullName = Utils.findRequiredViewAsType(source, R.id.editTextFullName, "field 'editTextFullName'", EditText.class);
        target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
        target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editTextMobile, "field 'editTextMobile'", EditText.class);
        target.editTextAddress = Utils.findRequiredViewAsType(source, R.id.editTextAddress, "field 'editTextAddress'", EditText.class);
        viewButtonCancel = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onClickCancelFlash'");
        // The debouncing listener ignores extra clicks until the main thread has handled the
        // current one, so one tap runs a handler once.
        viewButtonCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickCancelFlash();
            }
        });
        viewButtonInitHaveFlash = Utils.findRequiredView(source, R.id.buttonInitHaveFlash, "method 'onClickInitFlash'");
        viewButtonInitHaveFlash.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickInitFlash();
            }
        });
        // The whole pay layout acts as the button, so a tap anywhere on it starts payment.
        viewRelativeLayoutPay = Utils.findRequiredView(source, R.id.relativeLayoutPay, "method 'onClickPay'");
        viewRelativeLayoutPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickPay();
            }
        });
        viewButtonCheckCoupon = Utils.findRequiredView(source, R.id.buttonCheckCoupon, "method 'onClickCheckCoupon'");
        viewButtonCheckCoupon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickCheckCoupon();
            }
        });
    }

    @Override
    public void unbind() {
        BuyCartActivity target = this.target;
        // A second unbind fails here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are released, so any later call reaches the check
        // above.
        this.target = null;

        target.bottomSheetAddress = null;
        target.switchXHaveFlash = null;
        target.spinnerProvince = null;
        target.spinnerCity = null;
        target.textViewTotalPrice = null;
        target.textViewTotalPriceCoupon = null;
        target.editTextCoupon = null;
        target.editTextFullName = null;
        target.editTextPhone = null;
        target.editTextMobile = null;
        target.editTextAddress = null;

        // Removing each listener before dropping the reference stops old views from calling back
        // into the activity.
        viewButtonCancel.setOnClickListener(null);
        viewButtonCancel = null;
        viewButtonInitHaveFlash.setOnClickListener(null);
        viewButtonInitHaveFlash = null;
        viewRelativeLayoutPay.setOnClickListener(null);
        viewRelativeLayoutPay = null;
        viewButtonCheckCoupon.setOnClickListener(null);
        viewButtonCheckCoupon = null;
    }
}
