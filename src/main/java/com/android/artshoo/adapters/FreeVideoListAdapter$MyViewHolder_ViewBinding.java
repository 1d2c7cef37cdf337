/*
 * Fills a free-video row holder's divider line and title from the row view on construction, and
 * sets both back to null on unbind.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class FreeVideoListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private FreeVideoListAdapter.MyViewHolder target;

    public FreeVideoListAdapter$MyViewHolder_ViewBinding(FreeVideoListAdapter.MyViewHolder target, View source) {
        this.target = target;
        // The divider is looked up without a type check since the field is a plain View; a missing
        // id still throws.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FreeVideoListAdapter.MyViewHolder target = this.target;
        // A null target means unbind already ran, so repeated calls return at once.
        if (target == null) {
            return;
        }
        this.target = null;
        target.viewLine = null;
        target.textViewTitle = null;
    }
}
