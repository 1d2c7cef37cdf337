/*
 * Looks up a portfolio row's divider line and title by id, stores them in the holder on
 * construction, and sets both back to null on unbind.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class PortfolioListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PortfolioListAdapter$MyViewHolder target;

    public PortfolioListAdapter$MyViewHolder_ViewBinding(PortfolioListAdapter$MyViewHolder target, View source) {
        this.target = target;
        // The divider is found without a type check since the field is a plain View; a missing id
        // still throws.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PortfolioListAdapter$MyViewHolder target = this.target;
        // A null target means unbind already ran, so repeated calls return at once.
        if (target == null) {
            return;
        }
        this.target = null;
        target.viewLine = null;
        target.textViewTitle = null;
    }
}
