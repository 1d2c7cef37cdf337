/*
 * Connects the price and name text views and the remove icon of a cart row to the holder, and
 * routes clicks on the icon to the holder's removal method. Unbind clears the fields and detaches
 * the click listener, and may run only once per instance.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class CartListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CartListAdapter.MyViewHolder target;
  /**
   * Kept so unbind can take the click listener off the same view it was set on.
   */
  private View viewImage_remove;

  public CartListAdapter$MyViewHolder_ViewBinding(CartListAdapter.MyViewHolder target, View source) {
    this.target = target;
    View view;
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.cname = Utils.findRequiredViewAsType(source, R.id.cname, "field 'cname'", TextView.class);
    // The view is found once and then used both as the image_remove field and as the click source.
    view = Utils.findRequiredView(source, R.id.image_remove, "field 'image_remove' and method 'onClikcimage_remove'");
    target.image_remove = Utils.castView(view, R.id.image_remove, "field 'image_remove'", ImageView.class);
    viewImage_remove = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a fast
    // double tap triggers one removal.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikcimage_remove();
      }
    });
  }

  @Override
  public void unbind() {
    CartListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.cname = null;
    target.image_remove = null;

    // Removing the listener stops the view from holding a reference to the holder after unbind.
    viewImage_remove.setOnClickListener(null);
    viewImage_remove = null;
  }
}
