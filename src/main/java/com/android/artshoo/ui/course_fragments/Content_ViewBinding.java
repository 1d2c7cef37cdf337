/*
 * Binds the list field of a Content fragment to the view with id recyclerViewContent and clears it
 * on unbind, which throws on a second call.
 */
package com.android.artshoo.ui.course_fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.adag.artshoo.R;

public class Content_ViewBinding implements Unbinder {
    private Content target;

    public Content_ViewBinding(Content content, View view) {
        this.target = content;
        // The field is spelled recyclerViewcontent while the id is recyclerViewContent; the string
        // names the field in the error raised when lookup fails.
        content.recyclerViewcontent = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.recyclerViewContent, "field 'recyclerViewcontent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Content target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewcontent = null;
    }
}
