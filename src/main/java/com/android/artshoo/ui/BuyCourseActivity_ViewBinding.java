/*
 * Binds the views and click handlers of BuyCourseActivity to a given root view, and releases them
 * again. The constructor looks up each id and assigns the typed views directly into the activity's
 * package-private fields. It then attaches click listeners that forward to the four handler
 * methods, and keeps those clickable views so unbind can detach their listeners. unbind may run
 * only once; after it, every bound field is null.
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

/**
 * One instance serves one activity; target stays non-null until unbind.
 */
public class BuyCourseActivity_ViewBinding implements Unbinder {
    private BuyCourseActivity target;
    private View viewButtonCancel;
    private View viewButtonInitHaveFlash;
    private View viewRelativeLayoutPay;
    private View viewButtonCheckCoupon;

    /**
     * Each findRequired call throws, naming the field or method from its description string, when
     * the id is absent. A layout missing any of these views therefore fails at bind time rather
     * than on first use.
     */
    public BuyCourseActivity_ViewBinding(BuyCourseActivity activity, View view) {
        this.target = activity;
        activity.bottomSheetAddress = Utils.findRequiredViewAsType(view, R.id.bottom_sheet_address, "field 'bottomSheetAddress'", NestedScrollView.class);
        activity.switchXHaveFlash = Utils.findRequiredViewAsType(view, R.id.switchHaveFlash, "field 'switchXHaveFlash'", SwitcherX.class);
        activity.spinnerProvince = Utils.findRequiredViewAsType(view, R.id.spinnerMProvince, "field 'spinnerProvince'", SmartMaterialSpinner.class);
        activity.spinnerCity = Utils.findRequiredViewAsType(view, R.id.spinnerMCity, "field 'spinnerCity'", SmartMaterialSpinner.class);
        activity.textViewTotalPrice = Utils.findRequiredViewAsType(view, R.id.textViewTotalPrice, "field 'textViewTotalPrice'", TextView.class);
        activity.textViewTotalPriceCoupon = Utils.findRequiredViewAsType(view, R.id.textViewTotalPriceCoupon, "field 'textViewTotalPriceCoupon'", TextView.class);
        activity.editTextCoupon = Utils.findRequiredViewAsType(view, R.id.editTextCoupon, "field 'editTextCoupon'", EditText.class);
        activity.editTextFullName = Utils.findRequiredViewAsType(view, R.id.editTextFullName, "field 'editTextFullName'", EditText.class);
        activity.editTextPhone = Utils.findRequiredViewAsType(view, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
        activity.editTextMobile = Utils.findRequiredViewAsType(view, R.id.editTextMobile, "field 'editTextMobile'", EditText.class);
        activity.editTextAddress = Utils.findRequiredViewAsType(view, R.id.editTextAddress, "field 'editTextAddress'", EditText.class);
        viewButtonCancel = Utils.findRequiredView(view, R.id.buttonCancel, "method 'onClickCancelFlash'");
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been released, across all such listeners.
        viewButtonCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickCancelFlash();
            }
        });
        viewButtonInitHaveFlash = Utils.findRequiredView(view, R.id.buttonInitHaveFlash, "method 'onClickInitFlash'");
        viewButtonInitHaveFlash.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickInitFlash();
            }
        });
        viewRelativeLayoutPay = Utils.findRequiredView(view, R.id.relativeLayoutPay, "method 'onClickPay'");
        viewRelativeLayoutPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickPay();
            }
        });
        viewButtonCheckCoupon = Utils.findRequiredView(view, R.id.buttonCheckCoupon, "method 'onClickCheckCoupon'");
        viewButtonCheckCoupon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickCheckCoupon();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target and clearing it first makes a second unbind throw instead of nulling the
        // fields again.
        BuyCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets these views be collected even while the activity
        // lives on.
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

        // Each listener captures the activity, so detaching them removes the views' references
        // back to it.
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
