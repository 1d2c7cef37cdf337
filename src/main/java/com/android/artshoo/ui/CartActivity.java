/*
 * Shows the cart stored in CartStore as a list and shows a pay button with the total. The items
 * are read once in onCreate, and their prices are summed through the adapter. An adapter observer
 * reruns updateTotal whenever the adapter reports a full data change. updateTotal hides the pay
 * button when the total is 0 and applies a 10 percent discount when the total is 500 or more. A
 * pay click passes the comma-joined ids and the final total string to BuyCartActivity.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.adag.artshoo.R;
import com.android.artshoo.AppUtils;
import com.android.artshoo.adapters.CartListAdapter;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.models.networkModels.Cart;

import app.data.local.cart.CartStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CartActivity extends CartInjectingActivity {

    @BindView(R.id.recyclerViewCart)
    RecyclerView recyclerViewCart;

    @BindView(R.id.textViewPay)
    TextView textViewPay;

    @BindView(R.id.relativeLayoutPay)
    LinearLayout relativeLayoutPay;

    private CartListAdapter adapter;
    /**
     * Filled once in onCreate and handed to the adapter, which updateTotal reads afterwards.
     */
    private List<Cart> cartItems = new ArrayList<>();

    @Inject
    UserStorage userSession;

    /**
     * After updateTotal, this holds the discounted amount, and that amount is the one sent as
     * cartPrice.
     */
    private double totalPrice = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getTitleViewId() {
        return R.id.textViewTitle;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.title_activity_aboutus);
    }

    @Override
    protected int getMenuButtonId() {
        return 0;
    }

    @Override
    protected int getDrawerLayoutId() {
        return 0;
    }

    @Override
    protected void onMenuItemSelected(int position) {
    }

    @Override
    protected int getErrorViewId() {
        return R.id.errorView;
    }

    @Override
    protected int getRecyclerViewId() {
        return 0;
    }

    @OnClick(R.id.relativeLayoutPay)
    public void onClickRelativeLayoutPay() {
        Intent intent = new Intent(CartActivity.this, BuyCartActivity.class);

        List<String> coursesId = new ArrayList<>();
        // Ids come from the adapter's current list, so items removed in the adapter are not sent;
        // two items give for example "12,15".
        for (Cart course: adapter.getCarts()) {
            coursesId.add(""+course.getId());
        }
        intent.putExtra("coursesId", TextUtils.join(",", coursesId));
        // String concatenation of a double adds a decimal part, so a total of 495 is sent as
        // "495.0".
        intent.putExtra("cartPrice", ""+totalPrice);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CartStore db = new CartStore();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setTitleText("\u0633\u0628\u062f \u062e\u0631\u06cc\u062f");


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewCart.setLayoutManager(layoutManager);
        recyclerViewCart.setItemAnimator(new DefaultItemAnimator());



        // Each entry must contain product_id, product_name and product_price, because each value
        // is read and converted with toString without a null check.
        Map<Long, Map<String, Object>> dbCarts = db.getCartItems(CartActivity.this);
        for (Map.Entry<Long, Map<String, Object>> entry : dbCarts.entrySet()) {
            Cart cart = new Cart();
            cart.setId(Long.parseLong(entry.getValue().get("product_id").toString()));
            cart.setName(entry.getValue().get("product_name").toString());
            String price = entry.getValue().get("product_price").toString();
            // A free course is stored with its "رایگان" price text and counts as 0.
            cart.setPrice(price.equals("رایگان") ? 0 : Double.parseDouble(price));

            cartItems.add(cart);
            // This running sum is replaced when updateTotal recomputes the total from the adapter
            // just below.
            totalPrice = totalPrice + cart.getPrice();
        }

        if (cartItems != null) {
            adapter = new CartListAdapter(cartItems, this);
            recyclerViewCart.setAdapter(adapter);
            recyclerViewCart.setVisibility(View.VISIBLE);
            updateTotal();
            // Only onChanged is overridden, so only full data-set change notifications update the
            // total; item-range notifications do not.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    updateTotal();
                }
            });
        }
        else {
            relativeLayoutPay.setVisibility(View.GONE);
        }

    }

    private void updateTotal() {
        totalPrice = 0;
        List<Cart> cartResult = adapter.getCarts();
        for (Cart cart : cartResult) {
            totalPrice = totalPrice + cart.getPrice();
        }
        // When the total is 0, the button is hidden and the old pay text is left unchanged.
        if (totalPrice == 0) {
            relativeLayoutPay.setVisibility(View.GONE);
            return;
        } else {
            relativeLayoutPay.setVisibility(View.VISIBLE);
        }
        double finalPrice = totalPrice;
        // 10% off for a total of 500 or more
        if (totalPrice >= 500) {
            // For example, items priced 300 and 250 make 550, which becomes 495; a total of 499
            // gets no discount.
            finalPrice = totalPrice - 0.1 * totalPrice;
            totalPrice = finalPrice;
        }
        textViewPay.setText(AppUtils.formatPrice(getApplicationContext(), finalPrice) + " | \u067e\u0631\u062f\u0627\u062e\u062a");
    }
}
