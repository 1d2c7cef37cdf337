/*
 * Walks the course lists against the test server: categories lead to a category's courses, all
 * courses load page by page as the list scrolls, and a home-screen term lists its courses. A
 * tapped row is checked through the Intent it starts for the course page, using the "courceId" and
 * "courceName" extras, without opening that page. One test breaks the server address in the middle
 * of a scroll so that a later page fails. The @After method restores the address.
 */
package com.android.artshoo.browse;

import static com.android.artshoo.test.Lists.count;
import static com.android.artshoo.test.Lists.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.adag.artshoo.R;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.test.Drawer;
import com.android.artshoo.ui.CategoryCourseListActivity;
import com.android.artshoo.ui.CategoryListActivity;
import com.android.artshoo.ui.CourseActivity;
import com.android.artshoo.ui.CourseListActivity;
import com.android.artshoo.ui.CourseListByTermActivity;
import com.android.artshoo.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 9–10 (issue 6): categories → a category's courses, all courses paged as the list scrolls, courses by term. */
public class CourseBrowseTest extends AppTestBase {

    /**
     * Restores the address after every test, so the failing-page test cannot leave the next test
     * offline.
     */
    @After
    public void pointBack() throws Exception {
        pointAppAt(null);
    }

    @Test
    public void aCategoryOpensItsCoursesAndACourseItsPage() throws Exception {
        MainActivity main = launch();
        Drawer.entry(main, 3);
        CategoryListActivity categories = follow(main, CategoryListActivity.class);
        // The seed has six categories, and tapping before they are all shown could miss row 1.
        waitUntil(() -> count(categories.recyclerViewPosts) == 6);

        tap(categories.recyclerViewPosts, 1);
        CategoryCourseListActivity courses = follow(categories, CategoryCourseListActivity.class);
        waitUntil(() -> count(courses.recyclerViewPosts) == 4);
        // Reads the whole window rather than only the list, so text outside the rows can be
        // matched along with a course name.
        String shown = shownText(courses.getWindow().getDecorView());
        assertTrue(shown, shown.contains("دوره های رنگ روغن") && shown.contains("پرتره رنگ روغن"));

        tap(courses.recyclerViewPosts, 2);
        Intent course = nextStarted(courses);
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        // Row 2 of this category is course 7. The default of 0 makes a missing extra fail this
        // check.
        assertEquals(7L, course.getLongExtra("courceId", 0));
        assertEquals("پرتره رنگ روغن", course.getStringExtra("courceName"));
    }

    @Test
    public void allCoursesFetchTheNextPageAsTheListScrollsToItsEnd() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.imageView3).performClick();
        CourseListActivity all = follow(main, CourseListActivity.class);
        RecyclerView list = all.recyclerViewPosts;
        // After the first rows appear, the test idles another 500 ms so that an early second-page
        // request would have time to land before the count is checked.
        waitUntil(() -> count(list) > 0);
        idleFor(500);
        assertEquals(10, count(list));      // page 1 only, until the list is scrolled

        // Scrolling to the last loaded row asks for the next page, so 10 rows become 20, then 25.
        // The server therefore serves pages of ten, and the third page is short.
        list.scrollToPosition(9);
        waitUntil(() -> count(list) == 20);
        list.scrollToPosition(19);
        waitUntil(() -> count(list) == 25);
        list.scrollToPosition(24);          // the last page had no next page: nothing more is asked
        idleFor(500);
        assertEquals(25, count(list));

        // The last row is course 25, so appended pages land after the rows already shown.
        tap(list, 24);
        assertEquals(25L, nextStarted(all).getLongExtra("courceId", 0));
    }

    @Test
    public void aLaterPageThatFailsOffersARetryOfThatPage() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.imageView3).performClick();
        CourseListActivity all = follow(main, CourseListActivity.class);
        RecyclerView list = all.recyclerViewPosts;
        waitUntil(() -> count(list) == 10);

        // Only the later page fails, because the first ten rows are already loaded when the
        // address is broken.
        pointAppAt("http://127.0.0.1:9/");
        list.scrollToPosition(9);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        SweetAlertDialog failed = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(all.getString(R.string.connection_failed), failed.getContentText());
        // The failure shows the alert but keeps the ten rows already loaded.
        assertEquals(10, count(list));

        pointAppAt(null);
        // The confirm button retries the page that failed, so the list grows to 20 instead of
        // starting again.
        failed.findViewById(R.id.confirm_button).performClick();
        waitUntil(() -> count(list) == 20);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void aTermIconListsTheCoursesTheServerFoundForIt() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.icon3).performClick();
        CourseListByTermActivity term = follow(main, CourseListByTermActivity.class);
        assertEquals("سیاه قلم", ((TextView) term.findViewById(R.id.textViewTitle)).getText().toString());
        // No waitUntil here: the five courses must already be shown by the time the screen has
        // been followed.
        assertEquals(5, count(term.recyclerViewPosts));

        tap(term.recyclerViewPosts, 0);
        Intent course = nextStarted(term);
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(1L, course.getLongExtra("courceId", 0));
    }
}
