/*
 * Binds a drawer-menu row holder to its divider line, title, icon and root layout by id when
 * constructed, and clears all four references on unbind.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DrawerMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private DrawerMenuAdapter.MyViewHolder target;

    public DrawerMenuAdapter$MyViewHolder_ViewBinding(DrawerMenuAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageViewIcon, "field 'imageViewIcon'", SimpleDraweeView.class);
        // The constraintLayoutParent field is bound to the view whose id is parent, so the row's
        // top-level ConstraintLayout must carry that id.
        target.constraintLayoutParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'constraintLayoutParent'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        DrawerMenuAdapter.MyViewHolder target = this.target;
        // A null target means unbind already ran, so a second call returns without doing anything.
        if (target == null) {
            return;
        }
        // The target reference is dropped before the holder's fields, so a repeated unbind stops
        // at the check above.
        this.target = null;
        target.viewLine = null;
        target.textViewTitle = null;
        target.imageViewIcon = null;
        target.constraintLayoutParent = null;
    }
}
