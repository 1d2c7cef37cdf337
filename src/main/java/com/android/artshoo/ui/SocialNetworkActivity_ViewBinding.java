/*
 * Sets the webView field from the view with id webview, failing if that view is missing or is not
 * an AdvancedWebView; unbind leaves the field untouched.
 */
package com.android.artshoo.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

import im.delight.android.webview.AdvancedWebView;

public class SocialNetworkActivity_ViewBinding implements Unbinder {
  public SocialNetworkActivity_ViewBinding(SocialNetworkActivity target, View source){
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", AdvancedWebView.class);
  }

  @Override public void unbind() {

  }
}
