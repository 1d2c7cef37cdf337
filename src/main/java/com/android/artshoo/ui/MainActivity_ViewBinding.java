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

/**
 * Butter Knife binding for MainActivity. The findRequired calls throw if an id is absent from the
 * layout, and the error names the field or method. Every view listed here must therefore exist in
 * activity_main_two.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.menuHeaderViewStub = Utils.findRequiredViewAsType(source, R.id.include, "field 'menuHeaderViewStub'", ViewStub.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", LinearLayout.class);
    target.notificationBadge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'notificationBadge'", NotificationBadge.class);
    target.recyclerViewBottomSheet = Utils.findRequiredViewAsType(source, R.id.recyclerViewBottomSheet, "field 'recyclerViewBottomSheet'", RecyclerView.class);
    target.pullTop = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'pullTop'", ImageView.class);
    // One local variable is reused for each click target.
    View view;
    // userIcon is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.userIcon, "field 'userIcon' and method 'onClickUserIcon'");
    target.userIcon = Utils.castView(view, R.id.userIcon, "field 'userIcon'", SimpleDraweeView.class);
    // Debouncing listeners drop a click that arrives while another bound click is still being
    // handled in the same frame. This blocks double launches from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingcart, "method 'onClickshoppingcart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickshoppingcart();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewOfflineGallery, "method 'onClickOfflineGallery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOfflineGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView, "method 'onClickGallery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView3, "method 'onClickAllCourses'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAllCourses();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon1, "method 'onClickIcon1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon1();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon2, "method 'onClickIcon2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon2();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon3, "method 'onClickIcon3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon3();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon4, "method 'onClickIcon4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon4();
      }
    });
    // icon7 calls onClickIcon5. This matches the annotation in MainActivity, not the number in the
    // name.
    view = Utils.findRequiredView(source, R.id.icon7, "method 'onClickIcon5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon5();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon6, "method 'onClickIcon6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon6();
      }
    });
    // icon5 calls onClickIcon7, again following the annotation rather than the name.
    view = Utils.findRequiredView(source, R.id.icon5, "method 'onClickIcon7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon7();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon11, "method 'onClickIcon11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon11();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon9, "method 'onClickIcon9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIcon9();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
