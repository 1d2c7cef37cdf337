/*
 * Shows a course description as HTML in a WebView. The factory stores the description string.
 * onActivityCreated reads it along with two asset files and loads header, description and footer
 * joined into one page. getWebViewScrollY exposes the scroll position, and onDestroy tears the
 * WebView down and nulls the field.
 */
package com.android.artshoo.ui.course_fragments;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adag.artshoo.R;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;
import okio.Okio;

public class Describe extends Fragment {

    @BindView(R.id.webView)
    public WebView webView;

    /**
     * Replaced in onActivityCreated by the argument, which is null when the key is absent.
     */
    private String courseDescription = "";

    public static Describe newInstance(String describe) {
        Describe fragment = new Describe();
        Bundle args = new Bundle();
        args.putString("courseDescribe", describe);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The web view's vertical scroll, 0 at its top. Returns 0 when there is no view, for example
     * after onDestroy has set the field to null.
     */
    public float getWebViewScrollY() {
        if (webView != null)
            return webView.getScrollY();
        else return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        courseDescription = getArguments().getString("courseDescribe");
        AssetManager am = getActivity().getAssets();
        String header = null, footer = null;
        // try-with-resources closes both asset streams whether or not reading succeeds.
        try (BufferedSource start = Okio.buffer(Okio.source(am.open("web/blog_post_start.html")));
             BufferedSource end = Okio.buffer(Okio.source(am.open("web/blog_post_end.html")))) {
            header = start.readByteString().string(Charset.forName("utf-8"));
            footer = end.readByteString().string(Charset.forName("utf-8"));

            // With a header of "<html><body>", a description of "<p>Hi</p>" and a footer of
            // "</body></html>", the page is the three strings concatenated. The null base URL
            // leaves relative links without a base, and the last argument is the history URL.
            webView.loadDataWithBaseURL(null, (header + courseDescription + footer), "text/html", "UTF-8", "");
        } catch (IOException e) {
            // If an asset cannot be opened or read, the error is printed and nothing is loaded
            // into the WebView.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_info, container, false);
        ButterKnife.bind(this, view);
        return view;

    }


    @Override
    public void onDestroy() {
        webView.removeAllViews();
        // The WebView is destroyed and the field set to null, so getWebViewScrollY afterwards sees
        // no view.
        if (webView != null) {

            webView.setTag(null);
            webView.clearHistory();
            webView.removeAllViews();
            webView.clearView();
            // destroy is the last call before the reference is dropped, because the view cannot be
            // used after it.
            webView.destroy();
            webView = null;


        }

        super.onDestroy();
    }
}
