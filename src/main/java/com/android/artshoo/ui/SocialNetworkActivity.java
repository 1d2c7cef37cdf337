/*
 * Hosts an AdvancedWebView that opens a fixed social page with mixed content blocked. It forwards
 * pause, resume, destroy, activity results and back presses to the web view. A progress dialog
 * appears when a page starts and is dismissed when it finishes.
 */
package com.android.artshoo.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.android.artshoo.FinishOnClickActivity;

import im.delight.android.webview.AdvancedWebView;

public class SocialNetworkActivity extends FinishOnClickActivity implements AdvancedWebView.Listener {

  @BindView(R.id.webview)
  public AdvancedWebView webView;
  /**
   * Created in onPageStarted and set back to null in onPageFinished, so null means no dialog is
   * showing.
   */
  ProgressDialog progressDialog;

  @Override protected int getMenuButtonId() {
    return 0;
  }

  @Override protected int getDrawerLayoutId() {
    return 0;
  }

  @Override protected int getRecyclerViewId() {
    return 0;
  }

  @Override protected int getErrorViewId() {
    return R.id.errorView;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_social;
  }

  @Override
  protected int getToolbarId() {
    return R.id.toolbar;
  }

  @Override
  protected int getTitleViewId() {
    return R.id.textViewTitle;
  }

  @Override
  protected String getScreenTitle() {
    return getString(R.string.artshoo_gram);
  }

  @Override
  public void onPageError(int errorCode, String description, String failingUrl) {

  }

  @Override
  protected void onMenuItemSelected(int id) {
  }


  @Override
  public void onPageStarted(String url, Bitmap favicon) {
    // The null check keeps repeated start events, such as redirects, from stacking several
    // dialogs.
    if (progressDialog == null){
      progressDialog = new ProgressDialog(this);
      progressDialog.setMessage(getString(R.string.is_loading));
      progressDialog.show();
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Forwarding lets the web view receive results of activities it started.
    webView.onActivityResult(requestCode, resultCode, intent);
  }

  @Override
  public void onBackPressed() {
    // AdvancedWebView.onBackPressed returns false when it has moved back in its own history; in
    // that case the activity stays open.
    if (!webView.onBackPressed()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    webView.setListener(this, this);
    // Blocks HTTP resources inside the HTTPS page.
    webView.setMixedContentAllowed(false);
    webView.loadUrl("https://social.studio.example");
  }

  @Override
  protected void onDestroy() {
    // The web view is destroyed before the activity's own teardown.
    webView.onDestroy();
    super.onDestroy();
  }

  @Override
  @SuppressLint("NewApi")
  protected void onPause() {
    // The web view pauses before the activity and resumes after it.
    webView.onPause();
    super.onPause();
  }

  @Override
  @SuppressLint("NewApi")
  protected void onResume() {
    super.onResume();
    webView.onResume();
  }

  @Override
  public void onExternalPageRequest(String url) {
  }

  @Override
  public void onPageFinished(String url) {
    try {
      // Only a showing dialog is dismissed and cleared. Any exception here is printed and
      // swallowed so that it does not interrupt page handling.
      if (progressDialog.isShowing()) {
        progressDialog.dismiss();
        progressDialog = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

  }


}
