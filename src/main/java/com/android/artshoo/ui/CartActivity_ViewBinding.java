package com.android.artshoo.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

/**
 * Wires CartActivity's fields and its pay click handler to the views in source.
 */
public class CartActivity_ViewBinding implements Unbinder {
    @Override
    @androidx.annotation.CallSuper
    public void unbind() {

    }

    public CartActivity_ViewBinding(final CartActivity target, View source) {
        View view;
        // The same view serves as both a field and a click target, so one lookup covers both. Its
        // description names the two.
        view = Utils.findRequiredView(source, R.id.relativeLayoutPay, "field 'relativeLayoutPay' and method 'onClickRelativeLayoutPay'");
        target.relativeLayoutPay = Utils.a(view, R.id.relativeLayoutPay, "field 'relativeLayoutPay'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickRelativeLayoutPay();
            }
        });
        target.recyclerViewCart = Utils.c(source, R.id.recyclerViewCart, "field 'recyclerViewCart'", RecyclerView.class);
        target.textViewPay = Utils.c(source, R.id.textViewPay, "field 'textViewPay'", TextView.class);
    }
}
