/*
 * Shows a bundled HTML page in a WebView under a pull-to-refresh layout. The page is read from the
 * app assets on create and again on each swipe refresh. Because the read is synchronous, the
 * spinner is cleared right after it.
 */
package com.android.artshoo.ui;

import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.adag.artshoo.R;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;
import okio.Okio;

public class AboutUsActivity extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.webView)
    public WebView webView;

    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aboutus;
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
        return getString(R.string.title_activity_aboutus);
    }

    @Override
    protected int getDrawerLayoutId() {
        return 0;
    }

    @Override
    protected int getMenuButtonId() {
        return 0;
    }

    @Override
    protected int getRecyclerViewId() {
        return 0;
    }

    @Override
    protected int getErrorViewId() {
        return R.id.errorView;
    }

    @Override
    protected void onMenuItemSelected(int itemId) {
    }

    private void loadAboutPage() {
        // Reads assets/web/aboutus.html fully into memory and decodes it as UTF-8;
        // try-with-resources closes the Okio source whether the read succeeds or fails.
        try (BufferedSource source = Okio.buffer(Okio.source(getAssets().open("web/aboutus.html")))) {
            String data = source.readByteString().string(Charset.forName("utf-8"));
            // A null base URL makes WebView load the page as about:blank; the empty last argument
            // is the history URL.
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must leave swipeRefreshLayout and webView bound, because both are used
        // right after it returns.
        super.onCreate(savedInstanceState);
        // This activity's onRefresh() is the refresh callback; it reloads the page.
        swipeRefreshLayout.setOnRefreshListener(this);
        loadAboutPage();
    }

    @Override
    public void onRefresh() {
        loadAboutPage();
        // The reload above finishes on the main thread before this line, so the spinner stops once
        // the HTML is handed to the WebView, not when rendering ends.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        swipeRefreshLayout.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onStop();
    }
}
