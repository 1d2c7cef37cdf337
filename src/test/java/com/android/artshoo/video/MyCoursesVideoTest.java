/*
 * End-to-end tests of a bought course, from the home drawer to playback and downloads. Each test
 * signs in a freshly registered user through Session, so no purchase is left over from another
 * test. Where a purchase is needed it is marked on the test server before the app loads it. The
 * tests move only by taps and by following each activity the last one started. They then check the
 * player, the saved file, toasts and the offline list. The two private helpers hold the shared
 * route, with openBoughtCourse building on openMyCourses.
 */
package com.android.artshoo.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.adag.artshoo.R;
import com.android.artshoo.AppUtils;
import com.android.artshoo.models.MediaDownload;
import com.android.artshoo.models.dbModels.User;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.test.Lists;
import com.android.artshoo.test.Session;
import com.android.artshoo.ui.CourseActivity;
import com.android.artshoo.ui.DownloadActivity;
import com.android.artshoo.ui.FreeVideoListActivity;
import com.android.artshoo.ui.FullscreenVideoActivity;
import com.android.artshoo.ui.MainActivity;
import com.android.artshoo.ui.UserCourseActivity;
import com.android.artshoo.ui.UserCourseListActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 16–18: my courses → a bought course's lessons → play, fullscreen, download, offline list. */
public class MyCoursesVideoTest extends AppTestBase {

    private static final String LESSON = "https://school.example/media/lesson-1.mp4";

    /**
     * Runs after every test, including failedDownloadSaysSoAndSavesNothing, which points the app
     * at an unreachable address.
     */
    @After
    public void pointBack() throws Exception {
        pointAppAt(null);
    }

    @Test
    public void signedInUserWithNoPurchaseSeesNoCourses() throws Exception {
        // A new registration has bought nothing, so the list shows its empty state instead of
        // rows.
        Session.signInNewUser();
        UserCourseListActivity list = openMyCourses();
        waitUntil(() -> list.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
        assertTrue(shownText(list.findViewById(R.id.errorView)).contains("موردی یافت نشد"));
        assertEquals(View.GONE, list.recyclerViewPosts.getVisibility());
    }

    @Test
    public void boughtCourseShowsItsLessonsAndPlaysOneFullscreen() throws Exception {
        // Positions 0 to 6 mix the two section headers with the five lessons, so a row index here
        // is not a lesson index.
        UserCourseActivity course = openBoughtCourse();
        RecyclerView lessons = course.findViewById(R.id.recyclerViewContent);
        assertEquals(7, lessons.getAdapter().getItemCount());   // 2 section headers, 5 lessons
        assertTrue(shownText(lessons).startsWith("مبانی\nمعرفی دوره\n"));

        // Row 4 lies in the second section; the title checked next joins the section and lesson
        // names with " / ".
        Lists.tap(lessons, 4);
        assertEquals("اجرای اثر / طرح اولیه", course.textViewVideoTitle.getText().toString());
        Player player = course.playerView.getPlayer();
        assertPlays(player);
        course.playerView.findViewById(R.id.textViewFullScreen).performClick();
        // The fullscreen screen is given the lesson's media URL in the "video_uri" extra.
        FullscreenVideoActivity full = follow(course, FullscreenVideoActivity.class);
        assertEquals("https://school.example/media/lesson-3.mp4", full.getIntent().getStringExtra("video_uri"));
        assertTrue(shownText(full.findViewById(R.id.enclosing_layout)).contains("اجرای اثر / طرح اولیه"));
        // Fullscreen shows the same Player object rather than a new one, so playback carries on
        // across the switch.
        assertSame(player, ((PlayerView) full.findViewById(R.id.player_view)).getPlayer());
        assertPlays(player);

        // Sets the refreshing state by hand, as a pull gesture would, so the test can show that
        // onRefresh clears it.
        course.swipeRefreshLayout.setRefreshing(true);   // a pull on the course page ends
        course.onRefresh();
        assertFalse(course.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void downloadedLessonLandsInStorageAndTheOfflineListPlaysIt() throws Exception {
        UserCourseActivity course = openBoughtCourse();
        // Row 1 is the first lesson, just after the header at 0; its media is lesson-1.mp4, which
        // the byte check below fetches again.
        Lists.tap(course.findViewById(R.id.recyclerViewContent), 1);
        course.playerView.findViewById(R.id.textViewDownload).performClick();
        DownloadActivity download = follow(course, DownloadActivity.class);
        // DownloadActivity starts the player with the saved file's path and finishes itself.
        Intent played = nextStarted(download);
        String path = played.getStringExtra("video_uri");
        assertTrue(download.isFinishing());
        assertTrue(path.startsWith(AppUtils.getStoragePath(download)));
        // The saved file must match, byte for byte, what the test server serves for that lesson.
        try (InputStream in = new URL(server.baseUrl() + "media/lesson-1.mp4").openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(Paths.get(path)));
        }
        List<MediaDownload> offline = AppUtils.loadOfflineFiles();
        // Exactly one offline entry. Its name is section / lesson, and its category is the course
        // name that reached the course page in its "courceName" extra.
        assertEquals(1, offline.size());
        assertEquals("مبانی / معرفی دوره", offline.get(0).getName());
        assertEquals(course.getIntent().getStringExtra("courceName"), offline.get(0).getCategoryName());
        assertEquals(path, offline.get(0).getPath());

        // The same lesson again is refused as already saved.
        course.playerView.findViewById(R.id.textViewDownload).performClick();
        // A second download of the same lesson only shows this toast and starts no
        // DownloadActivity.
        assertEquals(course.getString(R.string.download_exist), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(course).getNextStartedActivity());

        // The offline gallery is reached from the home screen, not from the course, and must list
        // and play the local copy.
        MainActivity main = launch();
        main.findViewById(R.id.textViewOfflineGallery).performClick();
        FreeVideoListActivity list = follow(main, FreeVideoListActivity.class);
        idleFor(500);
        assertTrue(shownText(list.recyclerViewDownload).contains("بخش: مبانی / معرفی دوره"));
        Lists.tap(list.recyclerViewDownload, 0);
        FullscreenVideoActivity full = follow(list, FullscreenVideoActivity.class);
        assertEquals(path, full.getIntent().getStringExtra("video_uri"));
        assertPlays(((PlayerView) full.findViewById(R.id.player_view)).getPlayer());
    }

    @Test
    public void failedDownloadSaysSoAndSavesNothing() throws Exception {
        UserCourseActivity course = openBoughtCourse();
        Lists.tap(course.findViewById(R.id.recyclerViewContent), 1);
        // Port 9 on loopback normally has no listener, so the download's connection fails instead
        // of getting a response.
        pointAppAt("http://127.0.0.1:9/");
        course.playerView.findViewById(R.id.textViewDownload).performClick();
        DownloadActivity download = follow(course, DownloadActivity.class);
        // The failure is reported on the main thread after the download thread gives up, so the
        // test waits for the activity to finish before reading the toast.
        waitUntil(download::isFinishing);
        assertEquals("خطایی پیش آمده است لطفا دوباره تلاش نمایید.", ShadowToast.getTextOfLatestToast());
        // A failed download adds no entry to the offline list.
        assertEquals(0, AppUtils.loadOfflineFiles().size());
    }

    /**
     * Playing lessons on the bought-course screen must not take the player away from the course
     * page that is still in the back stack.
     */
    @Test
    public void anotherLessonPlayedLeavesTheCoursePagePreviewItsOwnPlayer() throws Exception {
        User user = Session.signInNewUser();
        server.markCoursePurchased(user.getUserId(), 1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class)
                .putExtra("courceId", 1L).putExtra("courceName", "آموزش مقدماتی سیاه قلم");
        ActivityController<CourseActivity> page = Robolectric.buildActivity(CourseActivity.class, open).setup();
        waitUntil(() -> page.get().playerView.getPlayer() != null);
        Player preview = page.get().playerView.getPlayer();
        page.get().findViewById(R.id.pricebuy).performClick();
        UserCourseActivity course = follow(page.get(), UserCourseActivity.class);
        // Paused, as it would be behind the activity it started.
        page.pause();
        waitUntil(() -> course.viewPagerCourse.getAdapter() != null);
        course.tabLayoutCourse.getTabAt(3).select();
        idleFor(500);
        Lists.tap(course.findViewById(R.id.recyclerViewContent), 1);
        Lists.tap(course.findViewById(R.id.recyclerViewContent), 4);   // releases the first lesson's player

        // On return, the course page must still show the preview player it had before.
        page.resume();   // back on the course page
        assertSame(preview, page.get().playerView.getPlayer());
    }

    /** Home → drawer entry 1 ("my lessons"), as a signed-in user reaches it. */
    private static UserCourseListActivity openMyCourses() throws Exception {
        MainActivity main = launch();
        // The drawer is opened by the menu icon; the idle that follows gives its rows time to be
        // laid out before one is looked up.
        main.findViewById(R.id.imageViewMenu).performClick();
        RecyclerView menu = main.findViewById(R.id.recyclerViewMenu);
        idleFor(500);
        // Row 1 of the drawer is the signed-in user's courses entry.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        return follow(main, UserCourseListActivity.class);
    }

    /** A new user who bought course 1, on that course's page with its content tab shown. */
    private static UserCourseActivity openBoughtCourse() throws Exception {
        User user = Session.signInNewUser();
        server.markCoursePurchased(user.getUserId(), 1);
        UserCourseListActivity list = openMyCourses();
        // The list's adapter is set some time after the activity starts, so the test waits for it
        // before tapping row 0, the one purchased course.
        waitUntil(() -> list.recyclerViewPosts.getAdapter() != null);
        idleFor(500);
        Lists.tap(list.recyclerViewPosts, 0);
        UserCourseActivity course = follow(list, UserCourseActivity.class);
        waitUntil(() -> course.viewPagerCourse.getAdapter() != null);
        // Tab 3 is the content tab; its lesson list has to be laid out before callers tap it.
        course.tabLayoutCourse.getTabAt(3).select();
        idleFor(500);
        return course;
    }
}
