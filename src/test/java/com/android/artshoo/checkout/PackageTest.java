/*
 * Opens a package screen and checks its course list and price. From there it either follows the
 * package to the buy screen and the unpaid payment page or, for a package the server already lists
 * as bought, expects a refusal dialog and no new screen. Each test signs in a new user, so the
 * purchase state it sees belongs to that user.
 */
package com.android.artshoo.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adag.artshoo.R;
import com.android.artshoo.models.dbModels.User;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.test.Lists;
import com.android.artshoo.test.Session;
import com.android.artshoo.ui.BuyPackageActivity;
import com.android.artshoo.ui.MainActivity;
import com.android.artshoo.ui.PackageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 15: a package from the home screen's bottom sheet, its courses, its purchase check, buying it. */
public class PackageTest extends AppTestBase {

    @Test
    public void homePackageSheetBuysThePackageUpToTheUnpaidLink() throws Exception {
        Session.signInNewUser();
        Shop.installBrowser();
        MainActivity main = launch();
        // Row 0 of the home bottom sheet is package 1.
        Lists.tap(main.findViewById(R.id.recyclerViewBottomSheet), 0);   // package 1, 400,000
        PackageActivity pack = follow(main, PackageActivity.class);
        // The price row becomes visible only after the package loads.
        waitUntil(() -> pack.relativeLayoutPrice.getVisibility() == View.VISIBLE);
        // The course list sits inside the view pager's page, so it is looked up through
        // viewPagerCourse.
        RecyclerView courses = pack.viewPagerCourse.findViewById(R.id.recyclerViewContent);
        assertEquals(4, courses.getAdapter().getItemCount());   // the seed's courses 1, 2, 3 and 25
        assertTrue(shownText(courses).contains("از خط تا سایه روشن-آموزش مقدماتی سیاه قلم"));

        pack.relativeLayoutPrice.performClick();
        BuyPackageActivity buy = follow(pack, BuyPackageActivity.class);
        assertEquals("400,000 تومان", ((TextView) buy.findViewById(R.id.textViewTotalPrice)).getText().toString());
        Shop.confirmFlashAddressAndComeBack(buy);
        buy.findViewById(R.id.relativeLayoutPay).performClick();
        Intent pay = nextStarted(buy);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        String page = Shop.payPage(pay);
        assertTrue(page, page.contains("مبلغ: 400000"));
        assertTrue(page, page.contains("پرداخت نشده"));
    }

    @Test
    public void aBoughtPackageIsNotSoldAgain() throws Exception {
        User buyer = Session.signInNewUser();
        // The server records package 2 as bought for this user before the screen opens, so the
        // purchase check must refuse.
        server.markPackagePurchased(buyer.getUserId(), 2);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PackageActivity.class)
                .putExtra("packageId", 2).putExtra("packageName", "پکیج رنگ روغن");   // as the home sheet puts them
        PackageActivity pack = Robolectric.buildActivity(PackageActivity.class, open).setup().get();
        waitUntil(() -> pack.relativeLayoutPrice.getVisibility() == View.VISIBLE);
        pack.relativeLayoutPrice.performClick();
        // The test waits for the refusal text because the purchase check answers only after a
        // server call.
        waitUntil(() -> shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("شما قبلا این درس را خریداری نموده اید."));
        // No activity was started, so the buy screen never opened.
        assertNull(shadowOf(pack).getNextStartedActivity());
    }
}
