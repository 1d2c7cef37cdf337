/*
 * Shows one enrolled course. It reads the course id and name from the launching intent, fetches
 * the course with the stored user's token, then fills a five-tab pager and plays the first preview
 * lesson. The list videoUrls is the state that ties playback together: playVideo resets it to the
 * current URL, and the lifecycle callbacks pause, resume or release a VideoPlayerManager for each
 * URL in it. Lesson picks arrive from the Content tab through onVideoSelected, and the
 * controller's fullscreen and download buttons start other activities with the current URL and
 * title.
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

import butterknife.BindView;

import com.adag.artshoo.R;
import com.android.artshoo.AppUtils;
import com.android.artshoo.adapters.TabPagerAdapter;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.models.networkModels.Course;
import com.android.artshoo.models.networkModels.CourseContent;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.player.VideoPlayerManager;
import com.android.artshoo.ui.course_fragments.AboutTeacher;
import com.android.artshoo.ui.course_fragments.Content;
import com.android.artshoo.ui.course_fragments.Describe;
import com.android.artshoo.ui.course_fragments.Rating;
import com.android.artshoo.ui.course_fragments.Reffer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 نمایش محتوای دوره
 */
public class UserCourseActivity extends UserCourseActivityBase implements SwipeRefreshLayout.OnRefreshListener, Content.VideoSelectionListener {


    /**
     * Id of the course being shown. onCreate fills it from either intent form and passes it to
     * loadCourse.
     */
    private long courceId;
    private String courceName;
    /**
     * Set only when a load returns a body. openDownload reads its title, so a download needs a
     * finished load.
     */
    private Course course;

    @BindView(R.id.textViewVideoTitle)
    public TextView textViewVideoTitle;
    @BindView(R.id.textViewPrice)
    public TextView textViewPrice;
    @BindView(R.id.player)
    public PlayerView playerView;
    @BindView(R.id.relativeLayoutPrice)
    public LinearLayout relativeLayoutPrice;
    @BindView(R.id.tabLayoutCourse)
    public TabLayout tabLayoutCourse;
    @BindView(R.id.viewPagerCourse)
    public ViewPager viewPagerCourse;
    @BindView(R.id.relativeLayoutContent)
    public RelativeLayout relativeLayout;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * URLs whose players this screen drives. After each playVideo call it holds exactly one entry:
     * the URL now playing.
     */
    private List<String> videoUrls = new ArrayList<>(); // لیست URLهای پخش شده
    /**
     * Name used for the download entry. It keeps its initial value until a lesson is selected, so
     * downloading the preview uses that initial value.
     */
    private String currentVideoTitle = "پیش نمایش"; // عنوان ویدئوی فعلی
    private TabPagerAdapter pagerAdapter;
    /**
     * Kept so that updateRefreshEnabled can read the description tab's WebView scroll position.
     */
    private Describe describeFragment;
    /**
     * Stored in a field so that onStop can remove the same instance that onStart added.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    @Inject
    UserStorage userSession;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cource;
    }

    @Override
    protected int getTitleViewId() {
        return R.id.textViewTitle;
    }

    @Override
    protected int getDrawerLayoutId() {
        return 0;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getMenuButtonId() {
        return 0;
    }

    @Override
    protected int getErrorViewId() {
        return R.id.errorView;
    }

    @Override
    protected int getRecyclerViewId() {
        return 0;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.title_activity_category);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this);

        String name;

        // There are two launch forms. After payment, the extra "course" packs id and name as one
        // string; otherwise the separate "courceId" and "courceName" extras are read, which is
        // what UserCourseListActivity sends.
        if (getIntent().getStringExtra("course") != null) {
            showToast(getString(R.string.payment_success));
            name = getIntent().getStringExtra("course");
            // The limit of 2 splits only at the first underscore, so "42_Oil_Painting" gives id 42
            // and name "Oil_Painting". A non-numeric first part makes parseLong throw, and with no
            // underscore there is no parts[1].
            String[] parts = name.split("_", 2);
            courceId = Long.parseLong(parts[0]);
            name = parts[1];
        } else {
            // A missing id falls back to 0, which is then stored and requested like any other id.
            courceId = getIntent().getLongExtra("courceId", 0);
            name = getIntent().getStringExtra("courceName");
        }

        courceName = name;

        // Persists the id under the key "r_course_id" before the request starts.
        Prefs.putLong("r_course_id", courceId);

        setTitleText(courceName);

        loadCourse(courceId);

    }

    /**
     * Fetches the course asynchronously. The spinner is shown and any earlier error hidden first,
     * and both callbacks stop the spinner. A body produces the tabs and preview; a null body (as
     * Retrofit gives for an error status) or a network failure hides both content layouts and
     * shows a message.
     */
    private void loadCourse(long courceId) {
        swipeRefreshLayout.setRefreshing(true);
        hideErrorView();
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // The token and user id come from the injected UserStorage, so injection must have run
        // before this call.
        Call<Course> call = apiService.getUserCourse(userSession.getUser().getAccessToken(), userSession.getUser().getUserId(), courceId);
        call.enqueue(new Callback<Course>() {
            @Override
            public void onResponse(Call<Course> call, Response<Course> response) {
                swipeRefreshLayout.setRefreshing(false);
                if (response.body() != null) {
                    course = response.body();
                    // Flattens the sections into one list in which each section header precedes
                    // its lessons. For example, section A with two lessons and section B with one
                    // give [A, A1, A2, B, B1].
                    List<CourseContent> courseContents = new ArrayList<>();
                    for (int i = 0; i < course.getSections().size(); i++) {
                        CourseContent section = new CourseContent();
                        section.setSection(true);
                        section.setSectionTitle(course.getSections().get(i).getTitle());
                        courseContents.add(section);
                        for (int j = 0; j < course.getSections().get(i).getLessons().size(); j++) {
                            CourseContent courseContent = new CourseContent();
                            courseContent.setSection(false);
                            courseContent.setFile(false);
                            // Only the first attachment's URL is kept. A null or empty attachment
                            // list leaves the lesson marked as not a file.
                            if (course.getSections().get(i).getLessons().get(j).getAttachments() != null && course.getSections().get(i).getLessons().get(j).getAttachments().size() > 0) {
                                courseContent.setFile(true);
                                courseContent.setAttachmentUrl(course.getSections().get(i).getLessons().get(j).getAttachments().get(0).getUrl());
                            }
                            courseContent.setSectionTitle(course.getSections().get(i).getTitle());
                            courseContent.setLeassonTitle(course.getSections().get(i).getLessons().get(j).getTitle());
                            courseContent.setContent(course.getSections().get(i).getLessons().get(j).getContent());
                            courseContents.add(courseContent);
                        }
                    }
                    textViewPrice.setText(getString(R.string.title_sell));
                    describeFragment = Describe.newInstance(course.getDescription());
                    // Tabs follow addFragment order: description at index 0, referral, rating,
                    // content, then author at index 4.
                    pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
                    pagerAdapter.addFragment(describeFragment, "توضیحات");
                    // The referral link combines the course slug with the user's username as the
                    // ref query value.
                    String referralUrl = "https://school.example/courses/" + course.getSlug() + "/learn?ref=" + userSession.getUser().getUsername();
                    pagerAdapter.addFragment(Reffer.newInstance(referralUrl), "کسب درآمد");
                    pagerAdapter.addFragment(Rating.newInstance(course.getId()), getString(R.string.rate_comment));
                    pagerAdapter.addFragment(Content.newInstance(courseContents), getString(R.string.title_fragment_content));
                    pagerAdapter.addFragment(AboutTeacher.newInstance(course.getAuthor().getBio(), course.getAuthor().getImage(), course.getAuthor().getFullName()), getString(R.string.title_fragment_author));
                    viewPagerCourse.setAdapter(pagerAdapter);
                    tabLayoutCourse.setupWithViewPager(viewPagerCourse);

                    // Gives each tab the custom text layout, then reapplies the adapter's title so
                    // it shows inside that view.
                    for (int i = 0; i < pagerAdapter.getCount(); i++) {
                        TabLayout.Tab tab = tabLayoutCourse.getTabAt(i);
                        if (tab != null) {
                            tab.setCustomView(R.layout.tablayout_tab_text);
                            tab.setText(pagerAdapter.getPageTitle(i));
                        }
                    }

                    // ViewPager clamps an index past the end to the last page, so a count of 5
                    // opens the author tab at index 4.
                    viewPagerCourse.setCurrentItem(pagerAdapter.getCount(), true);
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayoutPrice.setVisibility(View.GONE);
                    // Only the first preview lesson is played. Its link is relative and gets the
                    // site prefix.
                    if (course.getPreviewLessons() != null && course.getPreviewLessons().size() > 0) {

                        videoUrls.add("https://school.example/" + course.getPreviewLessons().get(0).getVideoLink());
                        // The list holds just the preview URL here. playVideo clears and refills
                        // it with that same URL, so the size stays one and the loop makes a single
                        // pass.
                        for (String videoUrl : videoUrls) {
                            playVideo(playerView, videoUrl, getString(R.string.title_preview));
                        }
                    }
                } else {
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayoutPrice.setVisibility(View.GONE);
                    showError(getString(R.string.title_empty));
                }
            }

            @Override
            public void onFailure(Call<Course> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                showError(getString(R.string.message_try_again));
                relativeLayoutPrice.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Releases the player for every URL in the list, then leaves the list holding only videoUrl,
     * so later lifecycle callbacks touch just this player. The controller buttons are rebound on
     * each call so their lambdas capture the latest URL and title.
     */
    private void playVideo(PlayerView playerView, String videoUrl, String videoTitle) {
        for (int i = 0; i < videoUrls.size(); i++) {
            VideoPlayerManager.getInstance(videoUrls.get(i)).release();
        }
        videoUrls.clear();
        videoUrls.add(videoUrl);
        textViewVideoTitle.setText(videoTitle);
        VideoPlayerManager.getInstance(videoUrl).attachToView(this, playerView);
        View controllerView = playerView.findViewById(R.id.exo_controller);
        controllerView.findViewById(R.id.textViewFullScreen).setOnClickListener(v -> openFullscreen(videoUrl, videoTitle, v));
        controllerView.findViewById(R.id.textViewDownload).setOnClickListener(v -> openDownload(videoUrl, v));
    }

    // متد باز کردن تمام صفحه
    private void openFullscreen(String videoUrl, String videoTitle, View v) {
        Intent intent = new Intent(UserCourseActivity.this, FullscreenVideoActivity.class);
        intent.putExtra("video_uri", videoUrl);
        intent.putExtra("video_title", videoTitle);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    // متد ثبت درخواست دانلود
    private void openDownload(String videoUrl, View v) {
        // Stops early if a download already exists for this lesson name under the course title.
        // Since course.getTitle() is read here, the course must already be loaded.
        if (AppUtils.isDownloaded(currentVideoTitle, course.getTitle())) {
            Toast.makeText(UserCourseActivity.this, R.string.download_exist, Toast.LENGTH_LONG).show(); // نمایش Toast به مدت بلند
            return;
        }
        // ادامه کد دانلود
        Intent intent = new Intent(UserCourseActivity.this, DownloadActivity.class);
        intent.putExtra("courseName", currentVideoTitle);
        intent.putExtra("courseCategoryName", course.getTitle());
        intent.putExtra("url", videoUrl);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onMenuItemSelected(int itemId) {

    }

    @Override
    public void onRefresh() {
        // A pull only stops the spinner; it does not request the course again.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // آزادسازی تمام پخش‌کننده‌ها
        for (String videoUrl : videoUrls) {
            // Called after super.onDestroy, once per URL; normally that is just the current one.
            VideoPlayerManager.getInstance(videoUrl).release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // توقف تمام پخش‌کننده‌ها
        for (String videoUrl : videoUrls) {
            // Pauses each tracked player, but keeps its URL so that onResume can restart it.
            VideoPlayerManager.getInstance(videoUrl).pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches each player to the view and starts it. On the first resume the async load has
        // usually not returned yet, so the list is empty and nothing plays.
        for (String videoUrl : videoUrls) {
            VideoPlayerManager player = VideoPlayerManager.getInstance(videoUrl);
            player.attachToView(this, playerView);
            player.play();
        }
    }

    @Override
    public void onVideoSelected(String videoLink, String videoTitle) {
        currentVideoTitle = videoTitle;
        // The new URL is added before playVideo so that its release loop covers it too; playVideo
        // then leaves it as the only entry.
        videoUrls.add("https://school.example/" + videoLink);

        playVideo(playerView, "https://school.example/" + videoLink, videoTitle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new lambda is made on each start and stored, so onStop removes exactly this instance.
        scrollListener = () -> updateRefreshEnabled();
        swipeRefreshLayout.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onStop() {
        swipeRefreshLayout.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onStop();
    }

    // رفرش با کشیدن فقط وقتی فعال است که مقدار getWebViewScrollY توضیحات صفر باشد
    private void updateRefreshEnabled() {
        // Before the course loads there is no description fragment, so the enabled state is left
        // unchanged.
        if (describeFragment != null) {
            float scrollY = describeFragment.getWebViewScrollY();
            if (scrollY == 0.0f) {
                swipeRefreshLayout.setEnabled(true);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }
    }
}
