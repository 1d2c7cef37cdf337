/*
 * Connects the views in a root view to the matching fields and click handlers of
 * BuyPackageActivity. The constructor looks up each required view by id, casts it to the field's
 * type, and attaches debouncing click listeners that call the activity's four @OnClick methods.
 * unbind undoes this: it clears every field and listener so the activity no longer holds those
 * views, and it can run only once.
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

public class BuyPackageActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; its null value is how a second unbind
     * call is detected.
     */
    private BuyPackageActivity target;
    /**
     * The four clickable views are kept so unbind can remove their listeners later.
     */
    private View viewButtonCancel;
    private View viewButtonInitHaveFlash;
    private View viewRelativeLayoutPay;
    private View viewButtonCheckCoupon;

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        BuyPackageActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Removing the listeners breaks the link from the views back to the activity through the
        // anonymous listener classes.
        viewButtonCancel.setOnClickListener(null);
        viewButtonCancel = null;
        viewButtonInitHaveFlash.setOnClickListener(null);
        viewButtonInitHaveFlash = null;
        viewRelativeLayoutPay.setOnClickListener(null);
        viewRelativeLayoutPay = null;
        viewButtonCheckCoupon.setOnClickListener(null);
        viewButtonCheckCoupon = null;
    }

    /**
     * Each lookup throws if the id is missing from source or the view has a different type; the
     * quoted text names the field or method in that error.
     */
    public BuyPackageActivity_ViewBinding(final BuyPackageActivity target, View source) {
        this.target = target;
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
        View view;
        view = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onClickCancelFlash'");
        viewButtonCancel = view;
        // The debouncing listener ignores further clicks that arrive before the current one has
        // been handled, so one rapid double tap does not start two coupon or payment requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickCancelFlash();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonInitHaveFlash, "method 'onClickInitFlash'");
        viewButtonInitHaveFlash = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickInitFlash();
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayoutPay, "method 'onClickPay'");
        viewRelativeLayoutPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonCheckCoupon, "method 'onClickCheckCoupon'");
        viewButtonCheckCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickCheckCoupon();
            }
        });
    }
}
