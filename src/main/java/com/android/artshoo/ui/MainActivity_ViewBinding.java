/*
 * Connects MainActivity to its layout: the constructor looks up each required view in source,
 * stores six views in the activity's fields and hooks fourteen views to the activity's click
 * methods, userIcon being both stored and clickable. Each clickable view is also kept in a field
 * here so unbind can detach its listener. unbind reverses all of this and may run only once; after
 * it the activity's bound fields are null.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nex3z.notificationbadge.NotificationBadge;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private MainActivity target;

  /**
   * Click targets kept only so unbind can remove their listeners; of these, only userIcon is also
   * stored on the activity.
   */
  private View viewUserIcon;
  private View viewShoppingcart;
  private View viewTextViewOfflineGallery;
  private View viewImageView;
  private View viewImageView3;
  private View viewIcon1;
  private View viewIcon2;
  private View viewIcon3;
  private View viewIcon4;
  private View viewIcon7;
  private View viewIcon6;
  private View viewIcon5;
  private View viewIcon11;
  private View viewIcon9;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception carrying the quoted description when the layout lacks
    // the id, so a missing view shows up at binding time rather than later as a null field.
    target.menuHeaderViewStub = Utils.findRequiredViewAsType(source, R.id.include, "field 'menuHeaderViewStub'", ViewStub.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", LinearLayout.class);
    target.notificationBadge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'notificationBadge'", NotificationBadge.class);
    target.recyclerViewBottomSheet = Utils.findRequiredViewAsType(source, R.id.recyclerViewBottomSheet, "field 'recyclerViewBottomSheet'", RecyclerView.class);
    target.pullTop = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'pullTop'", ImageView.class);
    View view;
    // userIcon is found once as a plain View and then cast into the field, so one object serves as
    // both field value and click target.
    view = Utils.findRequiredView(source, R.id.userIcon, "field 'userIcon' and method 'onClickUserIcon'");
    viewUserIcon = view;
    target.userIcon = Utils.castView(view, R.id.userIcon, "field 'userIcon'", SimpleDraweeView.class);
    // The debouncing listener ignores a further click arriving before the current one has been
    // handled, so a quick double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserIcon();
      }
    });
    // The remaining targets follow the same pattern: find the view, remember it, attach a listener
    // that calls the matching activity method.
    view = Utils.findRequiredView(source, R.id.shoppingcart, "method 'onClickshoppingcart'");
    viewShoppingcart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickshoppingcart();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewOfflineGallery, "method 'onClickOfflineGallery'");
    viewTextViewOfflineGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOfflineGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView, "method 'onClickGallery'");
    viewImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView3, "method 'onClickAllCourses'");
    viewImageView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAllCourses();
      }
    });
    // The icon ids are bound in no numeric order, and the order has no effect because each id maps
    // to its own onClickIcon method.
    view = Utils.findRequiredView(source, R.id.icon1, "method 'onClickIcon1'");
    viewIcon1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon1();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon2, "method 'onClickIcon2'");
    viewIcon2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon2();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon3, "method 'onClickIcon3'");
    viewIcon3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon3();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon4, "method 'onClickIcon4'");
    viewIcon4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon4();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon7, "method 'onClickIcon7'");
    viewIcon7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon7();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon6, "method 'onClickIcon6'");
    viewIcon6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon6();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon5, "method 'onClickIcon5'");
    viewIcon5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon5();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon11, "method 'onClickIcon11'");
    viewIcon11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon11();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon9, "method 'onClickIcon9'");
    viewIcon9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon9();
      }
    });
  }

  /**
   * Clears the bindings once: the target is copied to a local and the field nulled first, so a
   * second call throws instead of acting on cleared state.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these leaves the activity holding no views from this layout after unbinding.
    target.menuHeaderViewStub = null;
    target.layoutBottomSheet = null;
    target.notificationBadge = null;
    target.recyclerViewBottomSheet = null;
    target.pullTop = null;
    target.userIcon = null;

    // Each listener is removed before its reference is dropped, since every listener calls back
    // into the activity and would otherwise keep it reachable from the view.
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewShoppingcart.setOnClickListener(null);
    viewShoppingcart = null;
    viewTextViewOfflineGallery.setOnClickListener(null);
    viewTextViewOfflineGallery = null;
    viewImageView.setOnClickListener(null);
    viewImageView = null;
    viewImageView3.setOnClickListener(null);
    viewImageView3 = null;
    viewIcon1.setOnClickListener(null);
    viewIcon1 = null;
    viewIcon2.setOnClickListener(null);
    viewIcon2 = null;
    viewIcon3.setOnClickListener(null);
    viewIcon3 = null;
    viewIcon4.setOnClickListener(null);
    viewIcon4 = null;
    viewIcon7.setOnClickListener(null);
    viewIcon7 = null;
    viewIcon6.setOnClickListener(null);
    viewIcon6 = null;
    viewIcon5.setOnClickListener(null);
    viewIcon5 = null;
    viewIcon11.setOnClickListener(null);
    viewIcon11 = null;
    viewIcon9.setOnClickListener(null);
    viewIcon9 = null;
  }
}
