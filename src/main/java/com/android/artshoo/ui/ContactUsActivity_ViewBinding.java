package com.android.artshoo.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.adag.artshoo.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
  public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
    target.swipeRefreshLayout = c_2.c(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.webView = c_2.c(source, R.id.webView, "field 'webView'", WebView.class);
  }
}
