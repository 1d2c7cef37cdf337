/*
 * Drives the blog lists, a blog post's comment form and the free-video player through the running
 * app against the test server, and asserts what each screen shows. Each test starts from launch(),
 * reaches a screen through a drawer entry or a home icon, and waits for that screen's list to
 * fill. It then taps a row and follows the screen that row starts. One test points the app at an
 * unreachable address to force a failed load, and the @After method points it back with null so
 * the next test uses the normal server.
 */
package com.android.artshoo.browse;

import static com.android.artshoo.test.Lists.count;
import static com.android.artshoo.test.Lists.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.adag.artshoo.R;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.test.Drawer;
import com.android.artshoo.ui.Blog2Activity;
import com.android.artshoo.ui.Blog3Activity;
import com.android.artshoo.ui.BlogActivity;
import com.android.artshoo.ui.BlogFreeVideosActivity;
import com.android.artshoo.ui.BlogPostActivity;
import com.android.artshoo.ui.FreeSiteVideoListActivity;
import com.android.artshoo.ui.FullscreenVideoActivity;
import com.android.artshoo.ui.MainActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 19–20 (issue 10): the blog lists, a post with its comments and a new one, free videos → player. */
public class BlogsAndVideosTest extends AppTestBase {

    /**
     * Runs after every test, including a failing one, so a redirected test cannot leave the next
     * test pointed at the failing address.
     */
    @After
    public void pointBack() throws Exception {
        pointAppAt(null);
    }

    /**
     * The comment test calls this twice, and the second call opens the post again after the first
     * screen has finished. The comment count it then reads therefore comes from a fresh load. It
     * waits for all three seeded posts before tapping row 0, since a tap on a list still loading
     * would find no row.
     */
    private static BlogPostActivity openFirstBlogPost(MainActivity main) {
        Drawer.entry(main, 5);
        BlogActivity blog = follow(main, BlogActivity.class);
        waitUntil(() -> count(blog.recyclerViewPosts) == 3);
        tap(blog.recyclerViewPosts, 0);
        return follow(blog, BlogPostActivity.class);
    }

    /** Taps "save" (ButterKnife takes one tap per looper turn) and expects the alert for an empty field. */
    private static void save(BlogPostActivity post, String alert) {
        // Without this looper turn, a save made right after the previous one would be dropped.
        // getLatestDialog would then still return the alert that was already dismissed, and the
        // title check would fail.
        idleFor(0);
        post.buttonSave.performClick();
        SweetAlertDialog shown = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(alert, shown.getTitleText());
        assertTrue(shown.isShowing());
        // Dismissed so that the next call's getLatestDialog sees only the dialog its own click
        // opens.
        shown.dismiss();
    }

    @Test
    public void aPostShowsItsBodyAndCommentsAndACommentAddedThroughItsForm() throws Exception {
        MainActivity main = launch();
        BlogPostActivity post = openFirstBlogPost(main);
        // The post body reaches the WebView through loadDataWithBaseURL, and the shadow keeps the
        // last data string. That lets the check confirm a whole HTML document that holds the
        // post's first paragraph.
        String page = shadowOf(post.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.startsWith("<!DOCTYPE html>") && page.trim().endsWith("</html>")
                && page.contains("<p>برای شروع نقاشی به ابزار زیادی نیاز ندارید"));
        assertEquals(1, count(post.recyclerViewPComments));
        assertTrue(shownText(post.recyclerViewPComments).contains("مطلب مفیدی بود، ممنون."));

        // nanoTime makes the text unique to this run, so finding it after the reload proves this
        // run's submission reached the server.
        String comment = "نظر آزمون " + System.nanoTime();
        // Fields are filled one at a time in the order the form checks them: comment, first name,
        // then family name. Each save expects the alert for the first field that is still empty.
        save(post, "لطفا نظر خود را وارد نمایید.");
        post.editTextComment.setText(comment);
        save(post, "لطفا نام خود را وارد نمایید.");
        post.editTextName.setText("سارا");
        save(post, "لطفا نام خانوادگی خود را وارد نمایید.");
        // No toast has appeared yet, so none of the refused saves reached the server.
        assertNull(ShadowToast.getLatestToast());
        post.editTextFamily.setText("کریمی");
        // The same looper turn as in save(), because this click is the one that must go through.
        idleFor(0);
        post.buttonSave.performClick();
        waitUntil(() -> "نظر شما با موفقیت ثبت شد".equals(ShadowToast.getTextOfLatestToast()));
        // The comment box is cleared once the server accepts the comment.
        assertEquals("", post.editTextComment.getText().toString());

        post.finish();
        BlogPostActivity again = openFirstBlogPost(main);
        // One seeded comment plus the one just added.
        assertEquals(2, count(again.recyclerViewPComments));
        assertTrue(shownText(again.recyclerViewPComments).contains(comment));
    }

    @Test
    public void theHomeIconsAndTheFreeTutorialsEntryOpenTheirOwnPosts() throws Exception {
        MainActivity main = launch();
        // Each home icon opens its own blog list, and each list is identified by its row count and
        // one of its post titles.
        main.findViewById(R.id.icon11).performClick();
        Blog2Activity blog2 = follow(main, Blog2Activity.class);
        waitUntil(() -> count(blog2.recyclerViewPosts) == 2);
        assertTrue(shownText(blog2.recyclerViewPosts).contains("آشنایی با هنرمندان ایرانی"));

        main.findViewById(R.id.icon4).performClick();
        Blog3Activity blog3 = follow(main, Blog3Activity.class);
        waitUntil(() -> count(blog3.recyclerViewPosts) == 2);
        assertTrue(shownText(blog3.recyclerViewPosts).contains("معرفی نمایشگاه هنرجویان"));

        // Row 1 of the free-tutorials list is tapped, not row 0, so the title check proves the
        // post screen shows the tapped row rather than the first one.
        Drawer.entry(main, 10);
        BlogFreeVideosActivity free = follow(main, BlogFreeVideosActivity.class);
        waitUntil(() -> count(free.recyclerViewPosts) == 3);
        tap(free.recyclerViewPosts, 1);
        BlogPostActivity post = follow(free, BlogPostActivity.class);
        assertEquals("آموزش رایگان: سایه زدن کره", post.textViewTitle.getText().toString());
    }

    @Test
    public void aBlogListThatFailsToLoadShowsTheErrorViewUntilARefreshSucceeds() throws Exception {
        MainActivity main = launch();
        // Nothing answers at this address, so the list request fails.
        pointAppAt("http://127.0.0.1:9/");
        Drawer.entry(main, 5);
        BlogActivity blog = follow(main, BlogActivity.class);
        View error = blog.findViewById(R.id.errorView);
        // The test waits rather than asserting at once, because the failure arrives after the
        // request runs in the background.
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(shownText(error).contains(blog.getString(R.string.message_try_again)));
        assertEquals(View.GONE, blog.recyclerViewPosts.getVisibility());
        // The failure must also stop the refresh indicator.
        assertFalse(blog.swipeRefreshLayout.isRefreshing());

        // The server is restored before onRefresh is called directly, as a swipe would call it.
        // The retry therefore succeeds, the error view must hide and the list must show.
        pointAppAt(null);
        blog.onRefresh();
        waitUntil(() -> count(blog.recyclerViewPosts) == 3);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, blog.recyclerViewPosts.getVisibility());
    }

    @Test
    public void aFreeVideoOpensInTheFullscreenPlayer() throws Exception {
        MainActivity main = launch();
        // Row 1 is tapped so the title and the media URI checked below must both belong to the
        // second video, not the first.
        Drawer.entry(main, 14);
        FreeSiteVideoListActivity videos = follow(main, FreeSiteVideoListActivity.class);
        waitUntil(() -> count(videos.recyclerViewDownload) == 3);
        tap(videos.recyclerViewDownload, 1);
        FullscreenVideoActivity player = follow(videos, FullscreenVideoActivity.class);
        assertEquals("تمرین سایه روشن", ((TextView) player.findViewById(R.id.textViewVideoTitle)).getText().toString());
        Player playing = ((PlayerView) player.findViewById(R.id.player_view)).getPlayer();
        // The current media item's URI is the server's base URL plus the video path, which shows
        // which file was handed to the player.
        assertEquals(server.baseUrl() + "media/video-2.mp4", playing.getCurrentMediaItem().playbackProperties.uri.toString());
        assertPlays(playing);
    }
}
