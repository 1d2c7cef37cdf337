/*
 * Shows one course, fetched by the id passed in the launching intent, as three tabs (description,
 * section-and-lesson content, author) with an optional preview video, a buy button and an
 * add-to-cart button. onCreate reads the id and calls loadCourse, whose callback stores the
 * course, builds the flattened content rows and the pager, and binds the preview player;
 * swipe-to-refresh repeats that load. The click handlers read the stored course, so they rely on a
 * load having succeeded first. The preview URLs that loadCourse gathers are what the lifecycle
 * methods pause, resume and release through VideoPlayerManager.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.data.local.cart.CartStore;

import butterknife.BindView;
import butterknife.OnClick;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.TabPagerAdapter;
import com.android.artshoo.models.networkModels.Course;
import com.android.artshoo.models.networkModels.CourseContent;
import com.android.artshoo.models.networkModels.IsPurchased;
import com.android.artshoo.models.networkModels.PaymentRequest;
import com.android.artshoo.models.networkModels.PaymentRequestResponse;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.player.VideoPlayerManager;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.ui.course_fragments.AboutTeacher;
import com.android.artshoo.ui.course_fragments.Content;
import com.android.artshoo.ui.course_fragments.Describe;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Course activity with its lessons.
 */
public class CourseActivity extends CourseInjectingActivity implements SwipeRefreshLayout.OnRefreshListener {

    //region Fields

    private String courseName;

    /**
     * Read from the intent extra in onCreate, 0 when the extra is absent; reused by refresh and by
     * both server purchase calls.
     */
    private long courseId;

    /**
     * Set only by a successful loadCourse response and null until then; both click handlers
     * dereference it.
     */
    private Course course;

    /**
     * Kept so updateRefreshEnabled can read the description web view's scroll position; replaced
     * on each successful load.
     */
    private Describe describeFragment;

    /**
     * Held so onStop can remove the same listener instance that onStart registered.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    private TabPagerAdapter pagerAdapter;

    /**
     * getUser() returning null is treated as a guest, which sends the buy and cart clicks to
     * registration instead of the server.
     */
    UserStorage session;

    @BindView(R.id.viewPagerCourse)
    public ViewPager viewPagerCourse;

    @BindView(R.id.player)
    public PlayerView playerView;

    @BindView(R.id.relativeLayoutContent)
    public RelativeLayout relativeLayout;

    @BindView(R.id.tabLayoutCourse)
    public TabLayout tabLayoutCourse;

    @BindView(R.id.textViewVideoTitle)
    public TextView textViewVideoTitle;

    @BindView(R.id.textViewPrice)
    public TextView textViewPrice;

    @BindView(R.id.relativeLayoutPrice)
    public LinearLayout relativeLayoutPrice;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Each entry is the key passed to VideoPlayerManager.getInstance, so the pause, play and
     * release loops in the lifecycle methods act on exactly these URLs. Filled by loadCourse, so
     * it is empty until the first course arrives.
     */
    private List<String> previewVideoUrls = new ArrayList<>();

    //endregion

    //region Overrides

    @Override
    protected int getMenuButtonId() {
        return 0;
    }

    @Override
    protected int getDrawerLayoutId() {
        return 0;
    }

    @Override
    protected int getRecyclerViewId() {
        return 0;
    }

    @Override
    protected int getErrorViewId() {
        return R.id.errorView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cource;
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
        return getString(R.string.title_activity_category);
    }

    @Override
    protected void onMenuItemSelected(int id) {

    }

    @Override
    public void onRefresh() {
        // Reloads the same id; loadCourse rebuilds the adapter, fragments and content rows from
        // scratch rather than updating them.
        loadCourse(this.courseId);
    }

    //endregion

    //region onClicks
    @OnClick(R.id.pricebuy)
    public void onClickRelativeLayoutPrice() {
        // Purchased courses open the lesson viewer directly; otherwise a guest is sent to
        // registration and a logged-in user gets a server-side purchase check before any payment
        // step.
        if (course.isPurchased()) {
            Intent intent = new Intent(CourseActivity.this, UserCourseActivity.class);
            intent.putExtra("courceId", course.getId());
            intent.putExtra("courceName", course.getTitle());
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        else {
            if(session.getUser() == null){
                Intent intent = new Intent(getBaseContext(), RegisterActivity.class);
                startActivity(intent);
            }
            else{
                showLoading();
                ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
                session.getUser().getAccessToken();
                // The local isPurchased flag comes from the last load, so the server is asked
                // again; a positive answer only shows an alert and goes no further.
                Call<IsPurchased> list = service.isCoursePurchased(session.getUser().getAccessToken(), session.getUser().getUserId(), courseId);
                list.enqueue(new Callback<IsPurchased>() {
                    @Override
                    public void onResponse(Call<IsPurchased> call, Response<IsPurchased> response) {
                        hideDialog();
                        // Any non-success status shows a retry alert and stops, so the body is
                        // read only for successful replies.
                        if (!response.isSuccessful()){
                            showAlert("لطفا دوباره تلاش نمایید.");
                            return;
                        }
                        if (response.body().isPurchased){
                            showAlert("شما قبلا این درس را خریداری نموده اید.");
                        }else if (course.getPrice().equals("رایگان")){
                            requestFreePurchase();
                        }
                        else {
                            Intent intent = new Intent(CourseActivity.this, BuyCourseActivity.class);
                            intent.putExtra("courceId", course.getId());
                            intent.putExtra("courceName", course.getTitle());
                            intent.putExtra("courcePrice", course.getPrice());
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }
                    @Override
                    public void onFailure(Call<IsPurchased> call, Throwable t) {
                        // The loading dialog is closed before the error is shown, so a network or
                        // parsing failure does not leave it on screen.
                        hideDialog();
                        showError(getString(R.string.message_try_again));
                    }
                });
            }
        }
    }

    /**
     * Sends a charge request for courseId built from stored preferences; a successful reply
     * flagged free shows a toast, opens the user's course list and finishes this screen.
     * session.getUser() is dereferenced without a check here; the only caller reaches this after
     * confirming a user exists.
     */
    public void requestFreePurchase(){
        PaymentRequest paymentRequest = new PaymentRequest();
        // The haveDvd preference decides both the flag sent and whether the shipping fields below
        // are filled; with false the request carries only the flag, and missing text preferences
        // become empty strings.
        paymentRequest.setHavedvd(Prefs.getBoolean("haveDvd", false));
        if(Prefs.getBoolean("haveDvd", false)){
            paymentRequest.setName(Prefs.getString("fullName", ""));
            paymentRequest.setZipcode(Prefs.getString("postalCode", ""));
            paymentRequest.setPhone(Prefs.getString("phone", ""));
            paymentRequest.setMobile(Prefs.getString("mobile", ""));
            paymentRequest.setAddress(Prefs.getString("address", ""));
            paymentRequest.setState(Prefs.getString("stateName", ""));
            paymentRequest.setCity(Prefs.getString("cityName", ""));
        }
        showLoading();
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<PaymentRequestResponse> call = apiService.chargeCourse(session.getUser().getAccessToken(), session.getUser().getUserId(), courseId, paymentRequest);
        call.enqueue(new Callback<PaymentRequestResponse>() {
            @Override
            public void onResponse(Call<PaymentRequestResponse> call, Response<PaymentRequestResponse> response) {
                hideDialog();
                if (!response.isSuccessful()){
                    showAlert("لطفا دوباره تلاش نمایید.");
                    return;
                }
                // A successful reply not flagged free closes the dialog and leaves the user on
                // this screen with no message.
                if (response.body().isIs_free()){
                    Toast.makeText(CourseActivity.this, "درس شما با موفقیت خریداری شد.", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(CourseActivity.this, UserCourseListActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<PaymentRequestResponse> call, Throwable t) {
                hideDialog();
                showAlert("لطفا دوباره تلاش نمایید.");
            }
        });
    }

    @OnClick(R.id.relativeLayoutCart)
    public void onClickrelativeLayoutCart() {
        // Same branching as the buy button: purchased courses open the lesson viewer, guests go to
        // registration, and only a logged-in user reaches the cart store.
        if (course.isPurchased()) {
            Intent intent = new Intent(CourseActivity.this, UserCourseActivity.class);
            intent.putExtra("courceId", course.getId());
            intent.putExtra("courceName", course.getTitle());
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        else {
            if(session.getUser() == null){
                Intent intent = new Intent(getBaseContext(), RegisterActivity.class);
                startActivity(intent);
            }
            else{
                // The course id, turned into a string, is the key for both the presence check and
                // the three values written under it. save is called only after all three are set.
                CartStore store = new CartStore();
                store.load(this.getApplicationContext(), true);
                if (store.isInCart("" + course.getId(), getApplicationContext())) {
                    showAlert("در سبد خرید موجود است.");
                }
                else {
                    store.put(""+course.getId(), "product_name", course.getTitle());
                    store.put(""+course.getId(), "product_price", course.getPrice());
                    store.put(""+course.getId(), "product_id", course.getId());
                    store.save(getApplicationContext());
                    showAlertWithCancel("با موفقیت به سبد خرید افزوده شد", true);
                }
            }
        }
    }
    //endregion

    //region Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be set when
        // it returns.
        super.onCreate(savedInstanceState);

        this.swipeRefreshLayout.setOnRefreshListener(this);
        // Get course info of intent and set into course
        this.courseId = getIntent().getLongExtra("courceId", 0L);
        this.courseName = getIntent().getStringExtra("courceName");
        // The caller's name is shown at once, before the course request completes.
        setTitleText(courseName);
        loadCourse(this.courseId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases every preview player this screen asked VideoPlayerManager for, since the list
        // holds all preview URLs collected across loads.
        for (String videoUrl: this.previewVideoUrls) {
            VideoPlayerManager.getInstance(videoUrl).release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses each preview while the screen is hidden; onResume reattaches each one to
        // playerView and plays it again.
        for (String videoUrl: this.previewVideoUrls) {
            VideoPlayerManager.getInstance(videoUrl).pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is filled by the asynchronous load, so on the first resume it is normally empty
        // and nothing plays; bindVideoPlayer attaches without starting playback.
        for (String videoUrl: this.previewVideoUrls) {
            VideoPlayerManager.getInstance(videoUrl).attachToView(this, playerView);
            VideoPlayerManager.getInstance(videoUrl).play();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        ViewTreeObserver observer = this.swipeRefreshLayout.getViewTreeObserver();
        // Every scroll inside the refresh layout's view tree rechecks whether pull-to-refresh may
        // be enabled.
        this.scrollChangedListener = () -> updateRefreshEnabled();
        observer.addOnScrollChangedListener(this.scrollChangedListener);
    }

    @Override
    public void onStop() {
        // Removed before super.onStop, passing the instance stored in onStart, so no callback runs
        // against the stopped screen.
        ViewTreeObserver observer = this.swipeRefreshLayout.getViewTreeObserver();
        observer.removeOnScrollChangedListener(this.scrollChangedListener);

        super.onStop();
    }

    //endregion

    //region Privates

    private void loadCourse(long courseId) {

        // The spinner is shown and any earlier error hidden before the request; both callbacks
        // turn the spinner off.
        this.swipeRefreshLayout.setRefreshing(true);
        hideErrorView();

        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);

        // With no user the header is the prefix followed by an empty string, so guests can still
        // load the course.
        Call<Course> courseCall = service.getCourse("Bearer " + (session.getUser() != null ? session.getUser().getAccessToken() : ""), courseId);

        courseCall.enqueue(new Callback<Course>() {

            @Override
            public void onResponse(Call<Course> call, Response<Course> response) {

                swipeRefreshLayout.setRefreshing(false);

                // A non-null body counts as success; Retrofit leaves the body null for error
                // statuses, which then fall to the else branch.
                if (response.body() != null) {

                    course = response.body();
                    
                    // Flattens sections into one list for the Content tab: each section adds a
                    // header row and then one row per lesson, each lesson row repeating its
                    // section title. Two sections A and B with 2 and 0 lessons give rows header A,
                    // lesson A1, lesson A2, header B.
                    List<CourseContent> contents = new ArrayList<>();

                    for (int i = 0; i < course.getSections().size(); i++) {
                        CourseContent sectionRow = new CourseContent();
                        sectionRow.setSection(true);
                        sectionRow.setSectionTitle(course.getSections().get(i).getTitle());
                        contents.add(sectionRow);
                        for (int j = 0; j < course.getSections().get(i).getLessons().size(); j++) {
                            CourseContent lessonRow = new CourseContent();
                            lessonRow.setSection(false);
                            lessonRow.setSectionTitle(course.getSections().get(i).getTitle());
                            lessonRow.setLeassonTitle(course.getSections().get(i).getLessons().get(j).getTitle());
                            lessonRow.setContent(course.getSections().get(i).getLessons().get(j).getContent());
                            contents.add(lessonRow);
                        }
                    }

                    if (course.isPurchased()){
                        // Only the label reflects purchase state; the click handlers decide again
                        // from course.isPurchased() when tapped.
                        textViewPrice.setText("مشاهده محتوا");
                    }else{
                        textViewPrice.setText(getString(R.string.title_sell));
                    }

                    describeFragment = Describe.newInstance(course.getDescription());
                    // A new adapter and new fragments are created on every load, so a refresh
                    // replaces all three tabs.
                    pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

                    pagerAdapter.addFragment(describeFragment, "توضیحات");
                    pagerAdapter.addFragment(Content.newInstance(contents), "محتوا");
                    pagerAdapter.addFragment(AboutTeacher.newInstance(course.getAuthor().getBio(),
                            course.getAuthor().getImage(), course.getAuthor().getFullName()), getString(R.string.title_fragment_author));
                    viewPagerCourse.setAdapter(pagerAdapter);
                    tabLayoutCourse.setupWithViewPager(viewPagerCourse);

                    // After setupWithViewPager creates the tabs, each gets the custom tab layout
                    // and its title is set again so it shows inside that layout.
                    for (int i = 0; i < pagerAdapter.getCount(); i++) {
                        TabLayout.Tab tab = tabLayoutCourse.getTabAt(i);
                        if (tab != null) {
                            tab.setCustomView(R.layout.tablayout_tab_text);
                            tab.setText(pagerAdapter.getPageTitle(i));
                        }
                    }

                    // Passing the page count selects the last page, the author tab, because
                    // ViewPager clamps an index past the end to the last item.
                    viewPagerCourse.setCurrentItem(pagerAdapter.getCount(),true);
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayoutPrice.setVisibility(View.VISIBLE);

                    // A null or empty preview list leaves the player unbound and previewVideoUrls
                    // unchanged.
                    if (course.getPreviewLessons() != null && course.getPreviewLessons().size() > 0) {

                        // Only the first preview lesson is used, prefixed with the fixed video
                        // host. A refresh that finds the same URL does not list it twice.
                        String previewUrl = "https://videos.example/" + course.getPreviewLessons().get(0).getVideoLink();
                        if (!previewVideoUrls.contains(previewUrl)) previewVideoUrls.add(previewUrl);

                        // Every URL collected so far is bound again to the single playerView.
                        for (String videoUrl: previewVideoUrls) {
                            bindVideoPlayer(playerView, videoUrl);
                        }
                    }

                } else {
                    // A missing body hides the content and the price bar so only the empty message
                    // is shown.
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayoutPrice.setVisibility(View.GONE);
                    showError(getString(R.string.title_empty));
                }
            }

            @Override
            public void onFailure(Call<Course> call, Throwable t) {
                // A failed request hides the same views as a missing body, but shows the retry
                // message instead.
                swipeRefreshLayout.setRefreshing(false);
                showError(getString(R.string.message_try_again));
                relativeLayoutPrice.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Attaches the URL's player to the view, wires the controller's fullscreen button to open that
     * URL, and hides the download button. The player view must contain exo_controller with both
     * child views, since the lookups are used without null checks.
     */
    private void bindVideoPlayer (PlayerView playerView, String videoUrl) {
        VideoPlayerManager.getInstance(videoUrl).attachToView(this, playerView);

        View controller = playerView.findViewById(R.id.exo_controller);
        View viewFullScreen = controller.findViewById(R.id.textViewFullScreen);
        viewFullScreen.setOnClickListener(v -> openFullscreenVideo(videoUrl, v));

        View viewDownload = controller.findViewById(R.id.textViewDownload);
        viewDownload.setVisibility(View.GONE);

    }

    private void openFullscreenVideo(String videoUrl, View view) {
        Intent intent = new Intent(this, FullscreenVideoActivity.class);
        // Only the URL crosses to FullscreenVideoActivity, under the video_uri extra.
        intent.putExtra("video_uri", videoUrl);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Swipe-to-refresh is allowed only while the description web view is at its top. Until
     * describeFragment exists, the enabled state is left as it is.
     */
    private void updateRefreshEnabled() {
        if (this.describeFragment != null) {
            this.swipeRefreshLayout.setEnabled(this.describeFragment.getWebViewScrollY() == 0);
        }
    }

    //endregion
}
