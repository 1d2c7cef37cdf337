/*
 * Holds a portfolio row's title and divider line; the matching ViewBinding class fills both fields
 * by id from the row view.
 */
package com.android.artshoo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.adag.artshoo.R;

public class PortfolioListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textViewTitle)
    public TextView textViewTitle;
    @BindView(R.id.viewLine)
    public View viewLine;

    /**
     * Only hands the row view to RecyclerView; the fields stay null until they are bound.
     */
    protected PortfolioListAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
