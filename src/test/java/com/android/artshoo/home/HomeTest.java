/*
 * Checks the home screen: which drawer rows a guest and a member see and where rows, header and
 * icons lead, the cart badge filled from CartStore, the log-out confirm that clears the stored
 * user, and the exit confirm. Each test sets the session or the cart before launch(), so the home
 * screen finds them as it starts. Drawer rows are addressed by adapter position through the Drawer
 * helper, and shownEntries scans positions 0 to 14 for visible ones.
 */
package com.android.artshoo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.data.local.cart.CartStore;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.adag.artshoo.R;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.di.GsonModule;
import com.android.artshoo.models.dbModels.User;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.test.Drawer;
import com.android.artshoo.test.Session;
import com.android.artshoo.ui.ContactUsActivity;
import com.android.artshoo.ui.CourseListActivity;
import com.android.artshoo.ui.FreeVideoListActivity;
import com.android.artshoo.ui.LoginActivity;
import com.android.artshoo.ui.MainActivity;
import com.android.artshoo.ui.ProfileActivity;
import com.android.artshoo.ui.SplashScreenActivity;
import com.nex3z.notificationbadge.NotificationBadge;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 2 (issue 4): the home screen's drawer, icons, header, cart badge, log out and exit. */
public class HomeTest extends AppTestBase {

    @Test
    public void launcherHomeTakesDrawerEntriesAndTheStoreIconToTheirScreens() throws Exception {
        MainActivity main = launch();
        assertEquals(View.VISIBLE, Drawer.row(main, 4).findViewById(R.id.imageViewIcon).getVisibility());
        Drawer.entry(main, 4);
        follow(main, CourseListActivity.class);
        Drawer.entry(main, 7);
        follow(main, ContactUsActivity.class);
        main.findViewById(R.id.icon5).performClick();
        // The store icon's view intent is only checked, not followed, since a browser opens it and
        // not one of the app's activities.
        Intent store = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.drawing-academy.example/", store.getDataString());
    }

    @Test
    public void guestAndMemberGetTheirOwnHeaderEntriesAndTargets() throws Exception {
        MainActivity guest = launch();
        assertEquals("ورود / ثبت نام", text(guest, R.id.textViewLogin));
        // A guest sees nine rows; the member list below adds positions 1, 9, 11 and 12.
        assertEquals(List.of(3, 4, 5, 6, 7, 8, 10, 13, 14), shownEntries(guest));
        guest.findViewById(R.id.textViewLogin).performClick();
        follow(guest, LoginActivity.class);
        // For a guest this icon leads to login; PagesTest shows it opening the social page once
        // signed in.
        guest.findViewById(R.id.icon7).performClick();
        follow(guest, LoginActivity.class);

        // Signing in affects only the screen launched after it, so a fresh home screen is launched
        // for the member checks.
        User user = Session.signIn();
        MainActivity member = launch();
        assertEquals("نیما هنرجو", text(member, R.id.textViewFullName));
        assertEquals(user.getUsername(), text(member, R.id.textViewEmail));
        // The login label is absent from the member's header, so findViewById returns null.
        assertNull(member.findViewById(R.id.textViewLogin));
        assertEquals(List.of(1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14), shownEntries(member));
        member.findViewById(R.id.textViewFullName).performClick();
        follow(member, ProfileActivity.class);
        Drawer.entry(member, 9);
        follow(member, FreeVideoListActivity.class);
    }

    @Test
    public void aTermWithNoCoursesShowsTheNotFoundAlert() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.icon2).performClick();
        // The alert comes after the server's empty answer, so the wait keeps running the looper;
        // no screen is started.
        waitUntil(() -> "اطلاعاتی یافت نشد.".equals(latestDialog().getTitleText()));
        assertTrue(latestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // A reply with no list (here a 404) is not found either, not a list screen with nothing.
        latestDialog().dismiss();
        idleFor(1000);
        // Pointing the app at a missing path also drops its cached Retrofit, so the next request
        // is built against the new base URL.
        pointAppAt(server.baseUrl() + "missing/");
        main.findViewById(R.id.icon3).performClick();
        waitUntil(() -> latestDialog().isShowing() && "اطلاعاتی یافت نشد.".equals(latestDialog().getTitleText()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cartBadgeCountsTheCartStoresItems() throws Exception {
        CartStore cart = new CartStore();
        // The store is loaded before the two puts and saved afterwards, so the home screen
        // launched next reads both items.
        cart.load(RuntimeEnvironment.getApplication(), true);
        cart.put("22", "product_name", "دوره تربیت معلم نقاشی");
        cart.put("23", "product_name", "روش تدریس نقاشی کودک");
        cart.save(RuntimeEnvironment.getApplication());
        MainActivity main = launch();
        NotificationBadge badge = main.findViewById(R.id.badge);
        // Two puts under distinct keys give a badge of 2.
        assertEquals("2", badge.getTextView().getText().toString());
    }

    @Test
    public void logOutAsksFirstThenClearsTheSessionAndGoesToTheSplash() throws Exception {
        Session.signIn();
        MainActivity main = launch();
        Drawer.entry(main, 12);
        assertEquals("آیا می‌خواهید از حساب کاربری خود خارج شوید؟", latestDialog().getContentText());
        // Cancel leaves the stored user in place and starts nothing.
        latestDialog().findViewById(R.id.cancel_button).performClick();
        assertNotNull(storedUser());
        assertNull(shadowOf(main).getNextStartedActivity());

        Drawer.entry(main, 12);
        // Confirm clears the stored user, opens the splash screen and finishes home, all three
        // checked below.
        latestDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals(SplashScreenActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertNull(storedUser());
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitShowsItsConfirm() throws Exception {
        MainActivity main = launch();
        Drawer.entry(main, 13);
        SweetAlertDialog confirm = latestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("آیا می‌خواهید از برنامه خارج شوید؟", confirm.getContentText());
        // Opening the exit entry only shows the confirm; home is not finishing until it is
        // answered.
        assertFalse(main.isFinishing());
    }

    /** Positions of the drawer rows the user sees. */
    private static List<Integer> shownEntries(MainActivity main) {
        List<Integer> shown = new ArrayList<>();
        // Positions 0 to 14 are scanned; a visible row with zero height would count as shown while
        // taking no room, so it fails the test.
        for (int i = 0; i < 15; i++) {
            View row = Drawer.row(main, i);
            if (row.getVisibility() == View.VISIBLE) {
                assertTrue("entry " + i + " has no size", row.getHeight() > 0);
                shown.add(i);
            }
        }
        return shown;
    }

    private static SweetAlertDialog latestDialog() {
        // The cast fails if the latest dialog is not a SweetAlertDialog.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static User storedUser() {
        // A new UserStorage is built on each call with the app's Gson, so each check reads the
        // stored user itself rather than a copy the test held.
        return new UserStorage(GsonModule.provideGson()).getUser();
    }
}
