/*
 * Looks up a category row's title and card views by id when constructed, and sets both holder
 * fields back to null on unbind.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class MainCategoryListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MainCategoryListAdapter$MyViewHolder target;

    public MainCategoryListAdapter$MyViewHolder_ViewBinding(MainCategoryListAdapter$MyViewHolder target, View source) {
        this.target = target;
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        // The cardView field comes from the id card and must be a CardView, or construction
        // throws.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        MainCategoryListAdapter$MyViewHolder target = this.target;
        // A null target means unbind already ran, so a second call does nothing.
        if (target == null) {
            return;
        }
        this.target = null;
        target.textViewTitle = null;
        target.cardView = null;
    }
}
