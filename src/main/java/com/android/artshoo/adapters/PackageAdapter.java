/*
 * Binds each Package in the given list to a single-title row, building the title text during bind
 * from the package's full-package value. The list is stored by reference and its size is the item
 * count. The Context argument is not used.
 */
package com.android.artshoo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adag.artshoo.R;
import com.android.artshoo.models.networkModels.Package;

import java.util.List;

/**
 * Lists packages, one title per row, marking those whose full-package value is 1.
 */
public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.MyViewHolder> {

    /**
     * Read by position on every bind and count, so changes need a notify call before they show.
     */
    private List<Package> packages;

    public PackageAdapter(List<Package> packages, Context context) {
        this.packages = packages;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_package, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Read fresh on each bind, so a recycled holder always gets the text for its current
        // package.
        Package p = packages.get(position);
        // A value of exactly 1 puts the full-package label line above the title; any other value
        // shows the bare title.
        String text = p.getFull_package() != 1 ? p.getTitle() : " پکیج کامل \n" + p.getTitle();
        holder.textViewTitle.setText(text);
    }


    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return packages.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        public TextView textViewTitle;

        public MyViewHolder(View item) {
            super(item);
            // Fills textViewTitle, so row_package must contain the id title.
            ButterKnife.bind(this, item);
        }
    }
}
