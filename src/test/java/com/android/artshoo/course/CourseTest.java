/*
 * Drives the course screens in Robolectric against the course server that AppTestBase starts,
 * walking the same path a user takes: home, course list, course page, and for a buyer the content
 * screen and its rating tab. The helpers chain: openBoughtCourseContent builds on openFirstCourse,
 * and openRatingTab and submit work on the screen it returns. The signed-in session and the
 * server's purchase record must both be set before the course page opens, because the first thing
 * the tests read is the price bar that page fills. One test binds CourseContentAdapter directly to
 * hand-built rows, with no screen.
 */
package com.android.artshoo.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.CourseContentAdapter;
import com.android.artshoo.models.networkModels.CourseContent;
import com.android.artshoo.models.dbModels.User;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.test.Lists;
import com.android.artshoo.test.Session;
import com.android.artshoo.ui.BuyCourseActivity;
import com.android.artshoo.ui.CourseActivity;
import com.android.artshoo.ui.CourseListActivity;
import com.android.artshoo.ui.MainActivity;
import com.android.artshoo.ui.RegisterActivity;
import com.android.artshoo.ui.UserCourseActivity;
import com.android.artshoo.ui.course_fragments.Content;
import com.android.artshoo.ui.course_fragments.Describe;
import com.android.artshoo.ui.course_fragments.Rating;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11–12: the course page from the course list, its purchase check, add to cart, reviews. */
public class CourseTest extends AppTestBase {

    /** Home → all courses → a tap on the first one (course 1); returns its page once loaded. */
    private static CourseActivity openFirstCourse() throws Exception {
        // launch() follows the splash through to MainActivity; clicking imageView3 must start
        // CourseListActivity, or follow fails with the class actually started.
        MainActivity main = launch();
        main.findViewById(R.id.imageView3).performClick();
        CourseListActivity list = follow(main, CourseListActivity.class);
        RecyclerView courses = list.recyclerViewPosts;
        // Waiting for a laid-out row means the list reply has arrived and been bound; tapping
        // position 0 of an empty RecyclerView would find no view to tap.
        waitUntil(() -> courses.getChildCount() > 0);
        Lists.tap(courses, 0);
        CourseActivity course = follow(list, CourseActivity.class);
        // The price bar turning visible is taken as the sign that the course reply has been shown,
        // so callers can read textViewPrice and the tabs straight away.
        waitUntil(() -> course.relativeLayoutPrice.getVisibility() == View.VISIBLE);
        return course;
    }

    /** A new user who has bought course 1 opens its page, then its content through the price bar. */
    private static ActivityController<UserCourseActivity> openBoughtCourseContent() throws Exception {
        // Order matters: the purchase is recorded on the server for this new user before the page
        // opens, so the page's first load already shows the view-content label checked below.
        User user = Session.signInNewUser();
        server.markCoursePurchased(user.getUserId(), 1);
        CourseActivity course = openFirstCourse();
        assertEquals("مشاهده محتوا", course.textViewPrice.getText().toString());
        course.findViewById(R.id.pricebuy).performClick();
        // nextStarted keeps running the looper, so a start that comes only after a network answer
        // is still caught.
        Intent next = nextStarted(course);
        assertEquals(UserCourseActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the content screen through create, start and resume so it begins its own
        // loading; the controller is returned rather than the activity so a test can pause and
        // resume it.
        return Robolectric.buildActivity(UserCourseActivity.class, next).setup();
    }

    /** Taps the content screen's rating tab and waits for its review list. */
    private static Rating openRatingTab(UserCourseActivity content) {
        // A buyer's content screen has five tabs, against the three a guest sees; the count is
        // awaited because the tabs are built only once the reply arrives.
        waitUntil(() -> content.tabLayoutCourse.getTabCount() == 5);
        assertEquals("امتیاز و نظر", content.tabLayoutCourse.getTabAt(2).getText().toString());
        content.tabLayoutCourse.getTabAt(2).select();
        // A one-slot array lets the lambda hand back the matching fragment, since a lambda can
        // only capture effectively final locals; the wait ends only when that Rating's review list
        // has an adapter.
        Rating[] tab = new Rating[1];
        waitUntil(() -> content.getSupportFragmentManager().getFragments().stream().anyMatch(
                f -> f instanceof Rating && (tab[0] = (Rating) f).recyclerViewPComments.getAdapter() != null));
        return tab[0];
    }

    /** Sends a comment from the rating tab and returns the toast that answers it. */
    private static String submit(Rating rating, String comment) {
        // The toast count is taken before sending so only a new toast ends the wait; the latest
        // toast's text alone could be the answer to an earlier submit with the same wording.
        int toasts = ShadowToast.shownToastCount();
        rating.editTextComment.setText(comment);
        rating.buttonSave.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Only a Describe that is currently added is taken, the first match winning; get() throws when
     * none is found, which fails the test.
     */
    private static Describe shownDescription(CourseActivity course) {
        return (Describe) course.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Describe && f.isAdded()).findFirst().get();
    }

    /**
     * The cast fails with ClassCastException if the latest dialog is not a SweetAlertDialog.
     */
    private static String latestAlert() {
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText();
    }

    /**
     * A guest is not signed in (AppTestBase clears the preferences before each test), so the page
     * shows three tabs and a buy label, and buying leads to registration.
     */
    @Test
    public void guestOpensACourseWithItsTabsAndIsSentToRegister() throws Exception {
        CourseActivity course = openFirstCourse();
        assertEquals(3, course.tabLayoutCourse.getTabCount());
        assertEquals("توضیحات", course.tabLayoutCourse.getTabAt(0).getText().toString());
        assertEquals("محتوا", course.tabLayoutCourse.getTabAt(1).getText().toString());
        assertEquals("درباره مدرس", course.tabLayoutCourse.getTabAt(2).getText().toString());
        Content lessons = (Content) course.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Content).findFirst().get();
        assertEquals(7, lessons.recyclerViewcontent.getAdapter().getItemCount());   // 2 sections, 5 lessons
        assertTrue(shownText(course.viewPagerCourse).contains("سعید نمونه"));
        assertEquals("خرید دوره", course.textViewPrice.getText().toString());
        assertPlays(course.playerView.getPlayer());   // the free preview, the course's first lesson

        course.tabLayoutCourse.getTabAt(0).select();
        idleFor(500);
        // The description web view is given its HTML through loadDataWithBaseURL, whose data the
        // shadow keeps for reading here.
        String page = shadowOf(shownDescription(course).webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("در این دوره سیاه قلم را گام به گام"));
        assertTrue(page, page.trim().endsWith("</html>"));   // closed by the end asset
        // onRefresh is called directly, as the swipe layout's listener would be, and the wait ends
        // when the reload turns the spinner off.
        course.onRefresh();   // the user pulls the page down: the course loads again, in new tabs
        waitUntil(() -> !course.swipeRefreshLayout.isRefreshing());
        course.tabLayoutCourse.getTabAt(0).select();
        idleFor(500);
        // dispatchOnScrollChanged is not public API, so it is reached by reflection; invoking it
        // runs the scroll-changed listeners without a frame being drawn.
        Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrolled.setAccessible(true);   // what the next frame does after a scroll
        scrolled.invoke(course.swipeRefreshLayout.getViewTreeObserver());
        assertTrue(course.swipeRefreshLayout.isEnabled());   // at the description's top a pull reloads
        shownDescription(course).webView.scrollTo(0, 100);   // read down it: a pull now scrolls it back
        scrolled.invoke(course.swipeRefreshLayout.getViewTreeObserver());
        assertFalse(course.swipeRefreshLayout.isEnabled());

        // The same price bar that sends a member to the buy screen sends a guest to
        // RegisterActivity.
        course.findViewById(R.id.pricebuy).performClick();
        assertEquals(RegisterActivity.class.getName(), nextStarted(course).getComponent().getClassName());
    }

    @Test
    public void aLessonWithNoContentShowsNoDurationInARecycledRow() {
        // Two rows: the first has content with a video duration of 6, the second has no content at
        // all.
        com.android.artshoo.models.networkModels.Content timed = new com.android.artshoo.models.networkModels.Content();
        timed.setVideoDuration(6);
        CourseContent first = new CourseContent();
        first.setContent(timed);
        CourseContentAdapter adapter = new CourseContentAdapter(List.of(first, new CourseContent()), null);
        // The FrameLayout is only a parent to inflate the row against; the same holder is then
        // bound twice, as a RecyclerView does when it recycles a row.
        CourseContentAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("6 دقیقه ", row.textViewRowDuration.getText().toString());
        // Binding the content-less row must clear the duration text, not leave the first row's
        // value in place.
        adapter.onBindViewHolder(row, 1);
        assertEquals("", row.textViewRowDuration.getText().toString());
    }

    @Test
    public void signedInUserWhoHasNotPaidIsCheckedThenSentToTheBuyScreen() throws Exception {
        // Signed in but with no purchase on the server, so the price bar leads to the buy screen
        // instead of the content.
        Session.signInNewUser();
        CourseActivity course = openFirstCourse();
        course.findViewById(R.id.pricebuy).performClick();
        Intent buy = nextStarted(course);
        assertEquals(BuyCourseActivity.class.getName(), buy.getComponent().getClassName());
        // The extras are read back under the keys the buy screen reads; the id travels as a long
        // and the price as a string, so a missing id would read as the default 0 and fail.
        assertEquals(1L, buy.getLongExtra("courceId", 0));
        assertEquals("آموزش مقدماتی سیاه قلم", buy.getStringExtra("courceName"));
        assertEquals("120000", buy.getStringExtra("courcePrice"));
    }

    @Test
    public void addingACourseToTheCartTwiceSaysItIsAlreadyThere() throws Exception {
        Session.signInNewUser();
        CourseActivity course = openFirstCourse();
        // The first tap adds course 1 to the cart and shows a success alert; the second tap with
        // the same course gets the already-in-cart alert.
        course.findViewById(R.id.relativeLayoutCart).performClick();
        assertEquals("با موفقیت به سبد خرید افزوده شد", latestAlert());
        idleFor(500);   // a second tap, not the same one: ButterKnife takes it after the looper runs
        course.findViewById(R.id.relativeLayoutCart).performClick();
        assertEquals("در سبد خرید موجود است.", latestAlert());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")   // a phone's height: the default one leaves the reviews no room
    public void boughtCourseOpensItsContentWhereASubmittedReviewIsListed() throws Exception {
        // Opened through the page's price bar, so the intent has the extras the course page gives.
        ActivityController<UserCourseActivity> content = openBoughtCourseContent();
        Rating rating = openRatingTab(content.get());
        // The count before submitting is kept so the reload below can be checked to have exactly
        // one more row.
        int before = rating.recyclerViewPComments.getAdapter().getItemCount();

        assertEquals("نظر شما با موفقیت ثبت شد", submit(rating, "سایه‌زنی را خوب یاد گرفتم"));
        // A successful submit empties the comment field.
        assertEquals("", rating.editTextComment.getText().toString());
        content.pause().resume();   // the user leaves the screen and comes back: the list reloads
        waitUntil(() -> rating.recyclerViewPComments.getAdapter().getItemCount() == before + 1);
        // Scrolling first lays out the new row; findViewHolderForAdapterPosition returns null for
        // a position that has no laid-out view.
        rating.recyclerViewPComments.scrollToPosition(before);
        idleFor(100);
        View added = rating.recyclerViewPComments.findViewHolderForAdapterPosition(before).itemView;
        assertTrue(shownText(added).contains("سایه‌زنی را خوب یاد گرفتم"));
    }

    @Test
    public void theSameCommentTwiceIsAlreadyRegisteredAndASixthReviewIsRefused() throws Exception {
        Rating rating = openRatingTab(openBoughtCourseContent().get());
        assertEquals("نظر شما با موفقیت ثبت شد", submit(rating, "نظر ۱"));
        assertEquals("نظر شما قبلا ثبت شده است", submit(rating, "نظر ۱"));
        // A refused duplicate leaves the comment in the field, unlike a successful submit.
        assertEquals("نظر ۱", rating.editTextComment.getText().toString());
        // With the first comment, these four bring the accepted count to five; each differs in
        // text from the first, so none is a duplicate.
        for (int i = 2; i <= 5; i++) {
            assertEquals("نظر شما با موفقیت ثبت شد", submit(rating, "نظر " + i));
        }
        // The sixth distinct comment is refused by the limit, not by duplicate text.
        assertEquals("شما تنها میتوانید 5 نظر ثبت کنید", submit(rating, "نظر ۶"));
    }
}
