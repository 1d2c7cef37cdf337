/*
 * Connects CartActivity's three fields to views in a root view and routes clicks on the pay layout
 * to onClickRelativeLayoutPay through a debouncing listener. unbind clears the fields and the
 * listener and throws if it is called a second time.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class CartActivity_ViewBinding implements Unbinder {
    private CartActivity target;
    private View viewRelativeLayoutPay;

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        CartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeLayoutPay = null;
        target.recyclerViewCart = null;
        target.textViewPay = null;

        // Clearing the listener stops the view from holding onto the activity through the
        // anonymous listener.
        viewRelativeLayoutPay.setOnClickListener(null);
        viewRelativeLayoutPay = null;
    }

    public CartActivity_ViewBinding(final CartActivity target, View source) {
        this.target = target;
        View view;
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.relativeLayoutPay, "field 'relativeLayoutPay' and method 'onClickRelativeLayoutPay'");
        target.relativeLayoutPay = Utils.castView(view, R.id.relativeLayoutPay, "field 'relativeLayoutPay'", LinearLayout.class);
        viewRelativeLayoutPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickRelativeLayoutPay();
            }
        });
        target.recyclerViewCart = Utils.findRequiredViewAsType(source, R.id.recyclerViewCart, "field 'recyclerViewCart'", RecyclerView.class);
        target.textViewPay = Utils.findRequiredViewAsType(source, R.id.textViewPay, "field 'textViewPay'", TextView.class);
    }
}
