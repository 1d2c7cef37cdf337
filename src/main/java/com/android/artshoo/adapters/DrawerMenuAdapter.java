/*
 * Shows drawer menu entries in a RecyclerView; each entry is a titled row with an icon, a divider
 * line, or hidden. All three kinds share one row layout. Binding switches which child views are
 * visible and, for hidden entries, also gives the row zero-size layout params. Taps are reported
 * by adapter position to a listener set through setOnItemClickListener; no taps are reported until
 * one is set.
 */
package com.android.artshoo.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adag.artshoo.R;
import com.android.artshoo.models.DrawerMenu;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DrawerMenuAdapter extends RecyclerView.Adapter<DrawerMenuAdapter.MyViewHolder> {
    private List<DrawerMenu> menus;
    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener itemClickListener = null;

    /**
     * Only the list is kept, by reference; the context argument is unused.
     */
    public DrawerMenuAdapter(List<DrawerMenu> menus, Context context) {
        this.menus = menus;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_menu, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Any change to the list after binding needs a notify call, since this reads the entry at
        // bind time.
        DrawerMenu menu = menus.get(position);

        // The three checks split on isShow and isLine so exactly one runs per entry: a shown title
        // row, a shown divider, or a hidden row.
        if (menu.isShow() && !menu.isLine()) {
            holder.textViewTitle.setText(menu.getTitle());
            // The icon is a drawable resource id given to SimpleDraweeView as a URI with the res
            // scheme and the id as its path.
            Uri imageUri = new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(menu.getIconResourceId()))
                    .build();
            holder.imageViewIcon.setImageURI(imageUri);

            // Visibility and the full-width, wrap-content size are restored because a recycled
            // holder may last have been hidden.
            holder.constraintLayoutParent.setVisibility(View.VISIBLE);
            // A recycled holder of a hidden item still has its zero size; give the row its size back.
            holder.constraintLayoutParent.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            holder.textViewTitle.setVisibility(View.VISIBLE);
            holder.imageViewIcon.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);

        }

        // Same restore as the title branch, then only the divider line is left visible.
        if (menu.isShow() && menu.isLine()) {
            holder.constraintLayoutParent.setVisibility(View.VISIBLE);
            holder.constraintLayoutParent.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            holder.textViewTitle.setVisibility(View.GONE);
            holder.imageViewIcon.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        // Besides GONE, the row's layout params are set to zero width and height; the two shown
        // branches undo both when the holder is rebound.
        if (!menu.isShow()) {
            holder.constraintLayoutParent.setVisibility(View.GONE);
            holder.constraintLayoutParent.setLayoutParams(new RecyclerView.LayoutParams(0,0));
        }

    }

    /**
     * Replaces any earlier listener; passing null stops taps from being reported.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the tapped row's adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.textViewTitle)
        public TextView textViewTitle;
        @BindView(R.id.imageViewIcon)
        public SimpleDraweeView imageViewIcon;
        @BindView(R.id.parent)
        public ConstraintLayout constraintLayoutParent;
        @BindView(R.id.viewLine)
        public View viewLine;

        public MyViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
            // The whole row is the tap target, and the holder itself handles the tap.
            item.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // The position is read at tap time, so it follows moves since binding; during a
                // pending adapter update it can be RecyclerView.NO_POSITION.
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }

    }
}
