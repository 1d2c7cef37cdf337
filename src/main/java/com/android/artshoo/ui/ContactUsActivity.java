/*
 * Shows a contact page that is bundled as an HTML asset, loaded once into a WebView in onCreate. A
 * refresh listener is registered, but the swipe layout is disabled right away, and onRefresh only
 * stops the spinner, so the page is never reloaded.
 */
package com.android.artshoo.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.adag.artshoo.R;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;
import okio.Okio;

public class ContactUsActivity extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.webView)
    public WebView webView ;

    @Override
    protected int getMenuButtonId() {
        return 0;
    }

    @Override
    protected void onMenuItemSelected(int itemId) {

    }

    @Override
    protected int getDrawerLayoutId() {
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
        return getString(R.string.title_activity_contactus);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Disabling the layout blocks the swipe gesture, so onRefresh is not expected to be
        // reached by the user.
        swipeRefreshLayout.setEnabled(false) ;

        loadContactPage();

    }
    private void loadContactPage() {
        // Path is relative to the assets root, here "web/contactus.html".
        String fileName = "web/" + "contactus" + ".html";

            // try-with-resources closes the Okio source, and with it the asset stream, whether or
            // not reading succeeds.
            try (BufferedSource source = Okio.buffer(Okio.source(getAssets().open(fileName)))) {
                String html = source.readByteString().string(
                        Charset.forName("utf-8"));
                // The HTML was decoded as UTF-8 above, and the same encoding is declared here; the
                // last argument is the history URL.
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", "");
            } catch (IOException e) {
                // A missing or unreadable asset is only logged, and the WebView is given no
                // content.
                e.printStackTrace();
            }
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
