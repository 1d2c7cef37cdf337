/*
 * Opens the about-us and contact-us pages from drawer rows and the social page from a home icon,
 * then checks the HTML each web view was given or the URL it loaded. For the two info pages it
 * also checks that calling onRefresh turns the pull-to-refresh spinner off.
 */
package com.android.artshoo.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.adag.artshoo.R;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.test.Drawer;
import com.android.artshoo.test.Session;
import com.android.artshoo.ui.AboutUsActivity;
import com.android.artshoo.ui.ContactUsActivity;
import com.android.artshoo.ui.MainActivity;
import com.android.artshoo.ui.SocialNetworkActivity;

import org.junit.Test;

/** Job 22: the about-us and contact-us pages from the drawer, the social page from the home screen. */
public class PagesTest extends AppTestBase {

    @Test
    public void aboutUsFromTheDrawerLoadsItsAsset() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.imageViewMenu).performClick();
        RecyclerView menu = main.findViewById(R.id.recyclerViewMenu);
        // Row 6 is tapped through its view holder, which is null unless the row is laid out; the
        // contact test below uses the Drawer helper for the same kind of step.
        menu.findViewHolderForAdapterPosition(6).itemView.performClick();
        AboutUsActivity about = follow(main, AboutUsActivity.class);
        String page = shadowOf(about.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("<h2>درباره ما</h2>"));

        // The spinner is switched on first, so finding it off afterwards shows that onRefresh
        // itself ended it.
        about.swipeRefreshLayout.setRefreshing(true);   // the user pulls the page down
        about.onRefresh();
        assertFalse(about.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void contactUsFromTheDrawerShowsItsPageAndARefreshEnds() throws Exception {
        MainActivity main = launch();
        Drawer.entry(main, 7);
        ContactUsActivity contact = follow(main, ContactUsActivity.class);
        assertTrue(shadowOf(contact.webView).getLastLoadDataWithBaseURL().data.contains("<h2>تماس با ما"));
        contact.swipeRefreshLayout.setRefreshing(true);
        contact.onRefresh();
        assertFalse(contact.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void socialIconOpensTheSocialPageForASignedInUser() throws Exception {
        // Signed in before launch: for a guest the same icon leads to LoginActivity instead, as
        // HomeTest checks.
        Session.signIn();
        MainActivity main = launch();
        main.findViewById(R.id.icon7).performClick();
        SocialNetworkActivity social = follow(main, SocialNetworkActivity.class);
        // getLastLoadedUrl records a loadUrl call, unlike the info pages, which get HTML data.
        assertEquals("https://social.studio.example", shadowOf(social.webView).getLastLoadedUrl());
    }
}
