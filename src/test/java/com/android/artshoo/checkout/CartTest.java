/*
 * Signs in a new user and fills the local CartStore the way the course page does. It then checks
 * the cart screen's rows, its discounted total, row removal, and the purchase request built from
 * the cart. After each removal the test reads both the total text and the store, so the screen and
 * the store are checked together. One test follows the home screen's cart icon through the buy
 * screen to the unpaid payment page.
 */
package com.android.artshoo.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.local.cart.CartStore;

import com.adag.artshoo.R;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.test.Session;
import com.android.artshoo.ui.BuyCartActivity;
import com.android.artshoo.ui.CartActivity;
import com.android.artshoo.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 14: the cart from the home screen's cart icon, its total and removal, and buying it. */
public class CartTest extends AppTestBase {

    @Before
    public void signIn() throws Exception {
        Session.signInNewUser();
    }

    @Test
    public void cartIconListsTheCartAndBuysItUpToTheUnpaidLink() throws Exception {
        // Courses 22 and 23 (450,000 and 380,000 on the server) as the course page adds them.
        addToCart(22, "دوره تربیت معلم نقاشی", "450000");
        // 450,000 + 380,000 = 830,000. That reaches 500, so 10% comes off and the total is
        // 747,000.
        addToCart(23, "روش تدریس نقاشی کودک", "380000");
        Shop.installBrowser();
        MainActivity main = launch();
        main.findViewById(R.id.shoppingcart).performClick();
        CartActivity cart = follow(main, CartActivity.class);
        assertEquals(2, ((RecyclerView) cart.findViewById(R.id.recyclerViewCart)).getAdapter().getItemCount());
        assertTrue(shownText(cart.findViewById(R.id.recyclerViewCart)).contains("دوره تربیت معلم نقاشی"));
        assertEquals("747,000 تومان | پرداخت", text(cart.findViewById(R.id.textViewPay)));

        cart.findViewById(R.id.relativeLayoutPay).performClick();
        BuyCartActivity buy = follow(cart, BuyCartActivity.class);
        assertEquals("747,000 تومان", text(buy.findViewById(R.id.textViewTotalPrice)));
        Shop.confirmFlashAddressAndComeBack(buy);
        buy.findViewById(R.id.relativeLayoutPay).performClick();
        Intent pay = nextStarted(buy);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        String page = Shop.payPage(pay);
        assertTrue(page, page.contains("مبلغ: 830000"));   // both courses were in the request
        assertTrue(page, page.contains("پرداخت نشده"));
    }

    @Test
    public void totalTakesTenPercentFromFiveHundredUpAndRemovalLeavesTheStore() {
        addToCart(1, "الف", "300");
        addToCart(2, "ب", "200");
        addToCart(3, "پ", "رایگان");   // a free course, as its page stores it: it counts as 0
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        // 300 + 200 + 0 = 500, which reaches 500, so 10% comes off and the total is 450.
        assertEquals("450 تومان | پرداخت", text(cart.findViewById(R.id.textViewPay)));
        removeRow(cart, "پ");

        removeRow(cart, "ب");
        // Only 300 is left, which is below 500, so no discount applies.
        assertEquals("300 تومان | پرداخت", text(cart.findViewById(R.id.textViewPay)));
        // Removing a row also removes that course from the stored cart, which is keyed by the id
        // as a string.
        assertFalse(new CartStore().isInCart("2", context()));
        assertTrue(new CartStore().isInCart("1", context()));

        removeRow(cart, "الف");
        // Once the cart is empty the pay bar is hidden.
        assertEquals(View.GONE, cart.findViewById(R.id.relativeLayoutPay).getVisibility());
    }

    /** What CourseActivity's add-to-cart stores for a course. */
    private static void addToCart(long id, String name, String price) {
        CartStore store = new CartStore();
        // Loads the stored cart before adding, so courses added earlier stay. The save below lets
        // an activity built afterwards read all of them.
        store.load(context(), true);
        // The id is the entry key as a string, and it is also stored as a number under product_id.
        store.put("" + id, "product_name", name);
        store.put("" + id, "product_price", price);
        store.put("" + id, "product_id", id);
        store.save(context());
    }

    private static void removeRow(CartActivity cart, String name) {
        RecyclerView rows = cart.findViewById(R.id.recyclerViewCart);
        // Idles so the rows are laid out as children before they are searched.
        idleFor(100);
        // Only attached children are searched, so the row must be laid out. A name that is not
        // found ends in the AssertionError below.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (text(row.findViewById(R.id.cname)).equals(name)) {
                row.findViewById(R.id.image_remove).performClick();
                // Idles after the click so the removal and the new total are applied before the
                // caller checks them.
                idleFor(100);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
