/*
 * Connects PackageActivity's annotated fields and its price-area click to views inside a source
 * view. The constructor looks up each required view by id, casts it and stores it on the target,
 * and unbind sets them all back to null. The price area is both a field and a click target, so its
 * view is also kept here, letting unbind remove the listener.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

public class PackageActivity_ViewBinding implements Unbinder {
  private PackageActivity target;
  private View viewRelativeLayoutPrice;

  public PackageActivity_ViewBinding(PackageActivity target, View source) {
    this.target = target;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,
        "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tabLayoutCourse = Utils.findRequiredViewAsType(source, R.id.tabLayoutCourse, "field 'tabLayoutCourse'", TabLayout.class);
    target.textViewVideoTitle = Utils.findRequiredViewAsType(source, R.id.textViewVideoTitle, "field 'textViewVideoTitle'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    // Looked up once as a plain View because it serves both the field and the click handler; the
    // description names both for the error raised if the id is missing.
    View view = Utils.findRequiredView(source, R.id.relativeLayoutPrice, "field 'relativeLayoutPrice' and method 'onClickRelativeLayoutPrice'");
    target.relativeLayoutPrice = Utils.castView(view, R.id.relativeLayoutPrice, "field 'relativeLayoutPrice'", LinearLayout.class);
    viewRelativeLayoutPrice = view;
    // DebouncingOnClickListener ignores repeated clicks until it re-enables itself, so a double
    // tap starts one purchase check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRelativeLayoutPrice();
      }
    });
    target.viewPagerCourse = Utils.findRequiredViewAsType(source, R.id.viewPagerCourse, "field 'viewPagerCourse'", ViewPager.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayoutContent, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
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

    // Clearing the listener stops the view from holding a reference to the activity through the
    // click handler.
    viewRelativeLayoutPrice.setOnClickListener(null);
    viewRelativeLayoutPrice = null;
  }
}
