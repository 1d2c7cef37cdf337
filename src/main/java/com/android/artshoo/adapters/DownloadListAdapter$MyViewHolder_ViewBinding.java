/*
 * Fills a download row holder's divider line and two title fields from the row view on
 * construction, and sets them back to null on unbind.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class DownloadListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private DownloadListAdapter.MyViewHolder target;

    public DownloadListAdapter$MyViewHolder_ViewBinding(DownloadListAdapter.MyViewHolder target, View source) {
        this.target = target;
        // viewLine uses findRequiredView with no type check because the field is a plain View; it
        // still throws if the id is absent.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.textViewCTitle = Utils.findRequiredViewAsType(source, R.id.textViewCTitle, "field 'textViewCTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DownloadListAdapter.MyViewHolder target = this.target;
        // A null target means unbind already ran; returning makes a second call do nothing.
        if (target == null) {
            return;
        }
        this.target = null;
        target.viewLine = null;
        target.textViewTitle = null;
        target.textViewCTitle = null;
    }
}
