/*
 * Connects CourseActivity to its layout: the constructor finds each view in the source view,
 * assigns it to the matching public field, and attaches debounced click listeners that call the
 * cart and buy handlers. unbind reverses this by clearing the fields and listeners, and can
 * succeed only once per binding.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

public class CourseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private CourseActivity target;

  /**
   * Kept only so unbind can detach the cart button's listener.
   */
  private View viewRelativeLayoutCart;

  /**
   * Kept only so unbind can detach the buy button's listener.
   */
  private View viewPricebuy;

  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type, so the layout must contain all eight ids.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tabLayoutCourse = Utils.findRequiredViewAsType(source, R.id.tabLayoutCourse, "field 'tabLayoutCourse'", TabLayout.class);
    target.textViewVideoTitle = Utils.findRequiredViewAsType(source, R.id.textViewVideoTitle, "field 'textViewVideoTitle'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.relativeLayoutPrice = Utils.findRequiredViewAsType(source, R.id.relativeLayoutPrice, "field 'relativeLayoutPrice'", LinearLayout.class);
    target.viewPagerCourse = Utils.findRequiredViewAsType(source, R.id.viewPagerCourse, "field 'viewPagerCourse'", ViewPager.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayoutContent, "field 'relativeLayout'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.relativeLayoutCart, "method 'onClickrelativeLayoutCart'");
    viewRelativeLayoutCart = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not run the
    // cart or purchase handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickrelativeLayoutCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.pricebuy, "method 'onClickRelativeLayoutPrice'");
    viewPricebuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRelativeLayoutPrice();
      }
    });
  }

  /**
   * Clears the bound fields and removes both click listeners; a second call throws.
   */
  @Override
  public void unbind() {
    // target is read and cleared first, so a repeated call throws before touching any field.
    CourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.tabLayoutCourse = null;
    target.textViewVideoTitle = null;
    target.textViewPrice = null;
    target.relativeLayoutPrice = null;
    target.viewPagerCourse = null;
    target.playerView = null;
    target.relativeLayout = null;

    viewRelativeLayoutCart.setOnClickListener(null);
    viewRelativeLayoutCart = null;
    viewPricebuy.setOnClickListener(null);
    viewPricebuy = null;
  }
}
