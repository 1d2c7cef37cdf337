/*
 * Binds the WebView field of a Describe fragment by id and sets it to null on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.android.artshoo.ui.course_fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.adag.artshoo.R;

public class Describe_ViewBinding implements Unbinder {
    private Describe target;

    public Describe_ViewBinding(Describe describe, View view) {
        this.target = describe;
        // Fails at bind time if the layout lacks a WebView with this id.
        describe.webView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        Describe target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
