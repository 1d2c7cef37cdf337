package com.android.artshoo.ui.course_fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.adag.artshoo.R;

public class Describe_ViewBinding implements Unbinder {
    /**
     * Requires a WebView with id webView in fragment_course_info.
     */
    public Describe_ViewBinding(Describe describe, View view) {
        describe.webView = butterknife.internal.Utils.c(view, R.id.webView, "field 'webView'", WebView.class);
    }
}
