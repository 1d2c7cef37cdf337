/*
 * Signs in a new user before each test, then drives the course purchase screen against the test
 * server. It checks the prices the screen shows and the amount the payment request carries. Prices
 * are read as the formatted text of TextViews, and the charged amount comes from the page
 * Shop.payPage gets for the Intent the pay button starts. The first test reaches the buy screen
 * from the course page, while the other two start it directly with the extras the course page
 * passes. Only the two tests that press pay call Shop.installBrowser.
 */
package com.android.artshoo.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.adag.artshoo.R;
import com.android.artshoo.models.dbModels.User;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.test.Session;
import com.android.artshoo.ui.BuyCourseActivity;
import com.android.artshoo.ui.CourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: buy a course from its page, with a coupon and the optional flash-delivery address. */
public class BuyCourseTest extends AppTestBase {
    // Course 5 of the seed costs 200,000 on the server.
    private User buyer;

    @Before
    public void signIn() throws Exception {
        // The buyer is kept so the first test can ask the server afterwards whether this user owns
        // course 5.
        buyer = Session.signInNewUser();
    }

    @Test
    public void coursePageBuysWithAValidCouponUpToTheUnpaidLink() throws Exception {
        Shop.installBrowser();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class)
                .putExtra("courceId", 5L).putExtra("courceName", "رنگ روغن برای مبتدیان");
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, open).setup().get();
        // The price row becomes visible only after the course details load.
        waitUntil(() -> course.relativeLayoutPrice.getVisibility() == View.VISIBLE);
        course.findViewById(R.id.pricebuy).performClick();
        BuyCourseActivity buy = follow(course, BuyCourseActivity.class);
        // 200,000 less 10% is 180,000.
        assertEquals("180,000 تومان", text(buy, R.id.textViewTotalPrice));   // 10% off from 500 up

        ((EditText) buy.findViewById(R.id.editTextCoupon)).setText("NOROOZ20");
        buy.findViewById(R.id.buttonCheckCoupon).performClick();
        // The coupon price text stays empty until the server answers the coupon check.
        waitUntil(() -> !text(buy, R.id.textViewTotalPriceCoupon).isEmpty());
        // 180,000 less 20% is 144,000, and the total line keeps the 180,000 from before the
        // coupon.
        assertEquals("144,000 تومان", text(buy, R.id.textViewTotalPriceCoupon));
        assertEquals("180,000 تومان", text(buy, R.id.textViewTotalPrice));

        Shop.confirmFlashAddressAndComeBack(buy);
        buy.findViewById(R.id.relativeLayoutPay).performClick();
        Intent pay = nextStarted(buy);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // The server charges 200,000 less 20%, which is 160,000, not the 144,000 shown after the
        // screen's own 10%.
        String page = Shop.payPage(pay);
        assertTrue(page, page.contains("مبلغ: 160000"));   // the checked code went with the request
        assertTrue(page, page.contains("پرداخت نشده"));
        // The payment link was never paid, so the server must still report course 5 as not
        // purchased for this buyer.
        assertFalse(RetrofitClient.getRetrofit().create(ApiService.class)
                .isCoursePurchased(buyer.getAccessToken(), buyer.getUserId(), 5L).execute().body().isPurchased);
    }

    @Test
    public void aWrongCouponIsRefusedAndDropsTheEarlierDiscount() throws Exception {
        Shop.installBrowser();
        BuyCourseActivity buy = openBuyScreen();
        EditText coupon = buy.findViewById(R.id.editTextCoupon);
        coupon.setText("NOROOZ20");
        buy.findViewById(R.id.buttonCheckCoupon).performClick();
        waitUntil(() -> !text(buy, R.id.textViewTotalPriceCoupon).isEmpty());

        // An unknown code must both show the refusal and clear the price from the earlier valid
        // coupon.
        coupon.setText("NOSUCHCODE");
        buy.findViewById(R.id.buttonCheckCoupon).performClick();
        waitUntil(() -> text(buy, R.id.textViewTotalPriceCoupon).isEmpty());
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("چنین کوپنی وجود ندارد."));
        assertEquals("180,000 تومان", text(buy, R.id.textViewTotalPrice));

        ShadowDialog.getLatestDialog().dismiss();
        buy.findViewById(R.id.relativeLayoutPay).performClick();
        // The refused code replaced NOROOZ20, so the server charges the full 200,000.
        assertTrue(Shop.payPage(nextStarted(buy)).contains("مبلغ: 200000"));   // no code sent
    }

    @Test
    public void flashAddressIsCheckedBeforeItIsPriced() {
        BuyCourseActivity buy = openBuyScreen();
        buy.findViewById(R.id.switchHaveFlash).performClick();
        // The idle gives the switch's response time to finish before the form's button is pressed.
        idleFor(1000);
        // With every field empty, confirming must flag the name and address, show the city prompt,
        // and leave the total unchanged.
        buy.findViewById(R.id.buttonInitHaveFlash).performClick();
        idleFor(100);
        EditText name = buy.findViewById(R.id.editTextFullName);
        assertEquals("این مقدار نمیتواند خالی باشد", String.valueOf(name.getError()));
        assertEquals("این مقدار نمیتواند خالی باشد",
                String.valueOf(((EditText) buy.findViewById(R.id.editTextAddress)).getError()));
        assertTrue(shownText(buy.findViewById(R.id.spinnerMCity)).contains("لطفا شهر خود را انتخاب نمایید"));
        assertEquals("180,000 تومان", text(buy, R.id.textViewTotalPrice));

        name.setText("نیما هنرجو");
        ((EditText) buy.findViewById(R.id.editTextPhone)).setText("02188888888");
        ((EditText) buy.findViewById(R.id.editTextMobile)).setText("09121111111");
        ((EditText) buy.findViewById(R.id.editTextAddress)).setText("خیابان آزادی");
        ((Spinner) buy.findViewById(R.id.spinnerMCity)).setSelection(1);
        buy.findViewById(R.id.buttonInitHaveFlash).performClick();
        idleFor(1000);
        // Flash: 200,000 x 4, less 10% from 500 up, plus 50.
        assertEquals("720,050 تومان", text(buy, R.id.textViewTotalPrice));

        // Switching flash off goes back to the plain total of 180,000.
        buy.findViewById(R.id.switchHaveFlash).performClick();
        assertEquals("180,000 تومان", text(buy, R.id.textViewTotalPrice));
    }

    /** The buy screen as the course page starts it for course 5 (see CourseActivity). */
    private static BuyCourseActivity openBuyScreen() {
        // The price is passed as the string extra "courcePrice", alongside the id and name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyCourseActivity.class)
                .putExtra("courceId", 5L).putExtra("courceName", "رنگ روغن برای مبتدیان")
                .putExtra("courcePrice", "200000");
        return Robolectric.buildActivity(BuyCourseActivity.class, intent).setup().get();
    }

    private static String text(BuyCourseActivity buy, int id) {
        return ((TextView) buy.findViewById(id)).getText().toString();
    }
}
