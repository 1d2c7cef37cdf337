/*
 * Binds a package row holder's single title field to its view on construction and clears it on
 * unbind.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class PackageAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PackageAdapter.MyViewHolder target;

    public PackageAdapter$MyViewHolder_ViewBinding(PackageAdapter.MyViewHolder target, View source) {
        this.target = target;
        // textViewTitle comes from the view with id title; a missing id or a view that is not a
        // TextView makes construction throw.
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'textViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PackageAdapter.MyViewHolder target = this.target;
        // Already unbound, so the call returns without changes.
        if (target == null) {
            return;
        }
        this.target = null;
        target.textViewTitle = null;
    }
}
