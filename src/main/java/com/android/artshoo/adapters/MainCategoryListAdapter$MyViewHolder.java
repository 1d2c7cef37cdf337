/*
 * Holds a category row's card and title views; the matching ViewBinding class fills both fields by
 * id from the row view.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.adag.artshoo.R;

public class MainCategoryListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Bound to the view whose id is card, not one named after the field.
     */
    @BindView(R.id.card)
    public CardView cardView;
    @BindView(R.id.textViewTitle)
    public TextView textViewTitle;

    /**
     * Only hands the row view to RecyclerView; the fields are not looked up here.
     */
    protected MainCategoryListAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
