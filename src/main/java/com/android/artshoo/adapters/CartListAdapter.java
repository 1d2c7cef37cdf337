/*
 * Shows cart items in a RecyclerView, each row with a name, a price and a remove icon.
 * onBindViewHolder fills a row from the cart at its position; tapping the icon removes that item
 * from the CartStore and from the shown list in one step. The adapter's list and its store are
 * thus kept in step only through that click handler.
 */
package com.android.artshoo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adag.artshoo.R;
import com.android.artshoo.models.networkModels.Cart;

import app.data.local.cart.CartStore;

import java.util.List;

public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.MyViewHolder>
{

    private List<Cart> carts;

    /**
     * A store made by this adapter; it and the context are used together for each removal.
     */
    private CartStore cartManager;

    private Context context;

    public CartListAdapter(List<Cart> carts, Context context)
    {
        this.carts = carts;
        this.context = context;
        cartManager = new CartStore();
    }

    public List<Cart> getCarts()
    {
        return carts;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cart_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        Cart cart = carts.get(position);
        holder.cname.setText(cart.getName());
        // Concatenation with an empty string turns the price into text whatever its type.
        holder.price.setText(cart.getPrice() + "");


    }

    @Override
    public int getItemCount()
    {
        return carts.size();
    }

    /**
     * Inner, not static, so its click handler can reach the adapter's list, store and context.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {


        @BindView(R.id.price)
        public TextView price;

        @BindView(R.id.cname)
        public TextView cname;

        @BindView(R.id.image_remove)
        public ImageView image_remove;

        public MyViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        // Removes the item from the stored cart, then from the shown list.
        @OnClick({
                R.id.image_remove
        })
        public void onClikcimage_remove()
        {
            // The store is keyed by the item's id as text and is updated first, while the position
            // still points at the item being removed.
            cartManager.removeFromCart(carts.get(getAdapterPosition()).getId() + "", context);
            // Removing from the list shifts every later item up by one, so this must come after
            // the id lookup above.
            carts.remove(getAdapterPosition());
            // Rebinds every row, which also renews each holder's adapter position after the shift.
            notifyDataSetChanged();
        }
    }

}
