/*
 * Shows one course package. onCreate reads the package id and name from the launching intent and
 * requests the package's courses. A successful response fills a two-tab pager, shows the content
 * and price areas, and starts any preview video. Preview URLs gathered across loads are kept in a
 * list that onResume, onPause and onDestroy walk to reattach and play, pause or release each
 * player. Pull-to-refresh reruns the same load. A scroll listener added in onStart and removed in
 * onStop turns refresh on or off by the describe fragment's scroll position. Tapping the price
 * area checks for a stored user, then asks the server whether the package is already bought before
 * opening the purchase screen.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.TabPagerAdapter;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.models.networkModels.Course;
import com.android.artshoo.models.networkModels.CourseContent;
import com.android.artshoo.models.networkModels.IsPurchased;
import com.android.artshoo.models.networkModels.PackageCourse;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.ui.course_fragments.AboutTeacher;
import com.android.artshoo.ui.course_fragments.Content;
import com.android.artshoo.ui.course_fragments.Describe;
import com.android.artshoo.player.VideoPlayerManager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageActivity extends PackageActivityBase
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Taken from the "packageId" intent extra in onCreate; it stays 0 when the extra is absent,
     * and that 0 is still sent in the load request.
     */
    private int packageId = 0;
    private String packageName;

    private TabPagerAdapter pagerAdapter;

    private List<Course> courses;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tabLayoutCourse)
    public TabLayout tabLayoutCourse;

    @BindView(R.id.textViewVideoTitle)
    public TextView textViewVideoTitle;

    @BindView(R.id.textViewPrice)
    public TextView textViewPrice;

    @BindView(R.id.relativeLayoutPrice)
    public LinearLayout relativeLayoutPrice;

    @BindView(R.id.viewPagerCourse)
    public ViewPager viewPagerCourse;

    @BindView(R.id.player)
    public PlayerView playerView;

    @BindView(R.id.relativeLayoutContent)
    public RelativeLayout relativeLayout;

    /**
     * Set only by a load whose response has a body; the price click reads its title and price, so
     * it is null until such a load returns.
     */
    private com.android.artshoo.models.networkModels.Package packageData;

    /**
     * Grows across loads and is never cleared, so onResume, onPause and onDestroy act on every
     * preview URL found since the activity was created.
     */
    private List<String> previewUrls = new ArrayList<>();

    /**
     * Kept so onStop removes the exact instance onStart added; a new method reference would be a
     * different object and would not match.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    /**
     * Created on each successful load; until the first one, updateRefreshEnabled leaves the
     * refresh state unchanged.
     */
    private Describe describeFragment;

    UserStorage session;

    private void loadPackage(int id) {
        // Shows the spinner for both the first load and pull-to-refresh; each callback turns it
        // off again.
        swipeRefreshLayout.setRefreshing(true);

        hideErrorView();

        RetrofitClient.getRetrofit().create(ApiService.class).getPackageCourses(id).enqueue(
                new Callback<PackageCourse>() {
                    @Override
                    public void onResponse(Call<PackageCourse> call, Response<PackageCourse> response) {
                        swipeRefreshLayout.setRefreshing(false);
                        // A response without a body, such as an error status, takes the
                        // empty-state branch below.
                        if (response.body() != null) {

                            packageData = response.body().getaPackage();

                            courses = response.body().getCourses();

                            List<CourseContent> contents = new ArrayList<>();

                            // Each course becomes one section-header row titled subtitle, hyphen,
                            // title; a course with subtitle "A" and title "B" gives "A-B". The
                            // full course list also goes to the content fragment.
                            for (int i = 0; i < courses.size(); i++) {
                                CourseContent content = new CourseContent();
                                content.setSection(true);
                                content.setSectionTitle(courses.get(i).getSubTitle() + "-" + courses.get(i).getTitle());
                                contents.add(content);
                            }

                            tabLayoutCourse.setTabMode(TabLayout.MODE_FIXED);

                            textViewPrice.setText(getString(R.string.title_sell));

                            describeFragment = Describe.newInstance("sdsdfsdfsd");

                            // A new adapter is built on every load, so a refresh replaces the tabs
                            // instead of appending to them.
                            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

                            pagerAdapter.addFragment(Content.newPackageInstance(contents, true, courses),
                                    "محتوای پکیج");

                            pagerAdapter.addFragment(AboutTeacher.newInstanceWithFlag("فارغ التحصیل کارشناسی ارشد هنر از دانشگاه تهران- افتخار شاگردی بزرگترین نقاش واقعگرای ایران جناب استاد مرتضی کاتوزیان- -مربی درجه یک نمونه کشوری در سال ۱۳۹۵ -رییس انجمن آموزشگاه های آزاد نقاشی شهر تهران نایب رییس انجمن آموزشگاههای آزاد هنرهای تجسمی،نمایش و موسیقی شهر تهران- تدوین بیش از ده ها استاندارد آموزشی در رشته های تخصصی نقاشی- مولف 14 جلد کتاب آموزشی در رشته های مختلف- مربی ، آزمونگر و داور مسابقات بین المللی نقاشی- مربی و مدیر موسس آموزشگاه نقاشی نمونه اولین آموزشگاه -آکادمی نقاشی همراه با اعطای گواهی نامه بین المللی نقاشی در ایران با بیست و دو سال سابقه فعالیت",
                                    "https://media.example/uploads/avatars/5deb4e0a1ba03.png",
                                    "سعید نمونه", true), getString(R.string.title_fragment_author));

                            viewPagerCourse.setAdapter(pagerAdapter);

                            tabLayoutCourse.setupWithViewPager(viewPagerCourse);
                            // Runs after setupWithViewPager, which rebuilds the tabs from the
                            // adapter and would drop custom views set earlier; the title is set
                            // again so it shows in the custom layout.
                            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                                TabLayout.Tab tab = tabLayoutCourse.getTabAt(i);
                                if (null != tab) {
                                    tab.setCustomView(R.layout.tablayout_package_tab_text);
                                    tab.setText(pagerAdapter.getPageTitle(i));
                                }
                            }


                            // With two pages getCount() is 2, one past the last index; the pager
                            // clamps it to index 1, so the second tab opens.
                            viewPagerCourse.setCurrentItem(pagerAdapter.getCount(), true);

                            relativeLayout.setVisibility(View.VISIBLE);

                            relativeLayoutPrice.setVisibility(View.VISIBLE);

                            // Only a non-empty preview path starts video; the path is appended to
                            // the media host prefix to form the URL.
                            if (packageData.getPreview() != null && packageData.getPreview().length() > 0) {

                                String url = "https://media.example/" + packageData.getPreview();

                                // A refresh that finds the same preview does not list it twice.
                                if (!previewUrls.contains(url)) previewUrls.add(url);

                                // Every stored URL is attached in list order to the one shared
                                // player view.
                                for (String u : previewUrls) {
                                    playPreview(playerView, u);
                                }
                            }


                        } else {

                            // Hides both content and price areas so the empty message is the only
                            // thing shown.
                            relativeLayout.setVisibility(View.GONE);
                            relativeLayoutPrice.setVisibility(View.GONE);
                            showError(getString(R.string.title_empty));

                        }
                    }

                    @Override
                    public void onFailure(Call<PackageCourse> call, Throwable throwable) {
                        // Network or parsing failure: the same areas are hidden as for an empty
                        // body, but with a retry message.
                        swipeRefreshLayout.setRefreshing(false);
                        showError(getString(R.string.message_try_again));
                        relativeLayoutPrice.setVisibility(View.GONE);
                        relativeLayout.setVisibility(View.GONE);
                    }
                });
    }

    private void playPreview(PlayerView view, String url) {
        // The same getInstance(url) call is made for each stored URL from onResume, onPause and
        // onDestroy.
        VideoPlayerManager.getInstance(url).attachToView(this, view);

        // The full-screen button sits inside the player's controller layout, so it is found
        // through exo_controller; each click passes this call's URL on.
        view.findViewById(R.id.exo_controller).findViewById(R.id.textViewFullScreen)
                .setOnClickListener(v -> openFullScreen(url, v));
    }

    private void openFullScreen(String url, View v) {
        Intent intent = new Intent(this, FullscreenVideoActivity.class);
        // The full-screen screen receives the URL under the "video_uri" extra.
        intent.putExtra("video_uri", url);

        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Pull-to-refresh is allowed only while the describe fragment's getWebViewScrollY is 0 (its web
     * view at the top); any other value turns it off. Nothing changes until that fragment exists.
     */
    private void updateRefreshEnabled() {
        if (describeFragment != null) {
            if (describeFragment.getWebViewScrollY() == 0) {
                swipeRefreshLayout.setEnabled(true);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getMenuButtonId() {
        // Returns 0 instead of a view id; getDrawerLayoutId and getRecyclerViewId do the same.
        return 0;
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
    protected int getRecyclerViewId() {
        return 0;
    }

    @Override
    protected int getErrorViewId() {
        return R.id.errorView;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.title_activity_category);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package;
    }

    @Override
    protected void onMenuItemSelected(int itemId) {

    }

    @Override
    public void onRefresh() {
        // Reloads with the id read in onCreate.
        loadPackage(packageId);
    }

    @OnClick(R.id.relativeLayoutPrice)
    public void onClickRelativeLayoutPrice() {

        // With no stored user, this opens registration and sends no request.
        if (session.getUser() == null) {
            startActivity(new Intent(getBaseContext(), RegisterActivity.class));
            return;
        }

        showLoading();

        // Sends the user's access token and user id with the package id; the loading dialog is
        // closed in both callbacks.
        RetrofitClient.getRetrofit().create(ApiService.class).isPackagePurchased(session.getUser().getAccessToken(), session.getUser().getUserId(), packageId).enqueue(new Callback<IsPurchased>() {
            @Override
            public void onResponse(Call<IsPurchased> call, Response<IsPurchased> response) {
                hideDialog();
                // A non-success status gives a retry alert, a purchased flag gives an
                // already-bought alert, and any other answer opens the purchase screen.
                if (!response.isSuccessful()) {
                    showAlert("لطفا دوباره تلاش نمایید.");
                } else if (response.body().isPurchased) {
                    showAlert("شما قبلا این درس را خریداری نموده اید.");
                } else {


                    Intent intent = new Intent(PackageActivity.this, BuyPackageActivity.class);
                    // Cast to long, so the purchase screen receives this extra as a long, not an
                    // int.
                    intent.putExtra("packageId", (long) packageId);
                    intent.putExtra("packageName", packageData.getTitle());
                    intent.putExtra("packagePrice", packageData.getPrice());
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }

            @Override
            public void onFailure(Call<IsPurchased> call, Throwable throwable) {
                hideDialog();
                showError(getString(R.string.message_try_again));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        swipeRefreshLayout.setOnRefreshListener(this);

        // Defaults to 0 when the extra is missing.
        packageId = getIntent().getIntExtra("packageId", 0);
        packageName = getIntent().getStringExtra("packageName");
        setTitleText(packageName);
        loadPackage(packageId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the player for each preview URL collected over the activity's life.
        for (String u : previewUrls) {
            VideoPlayerManager.getInstance(u).release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        for (String u : previewUrls) {
            VideoPlayerManager.getInstance(u).pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (String u : previewUrls) {
            // Each player is reattached to the view before playback resumes, because onPause only
            // paused it.
            VideoPlayerManager.getInstance(u).attachToView(this, playerView);
            VideoPlayerManager.getInstance(u).play();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        swipeRefreshLayout.getViewTreeObserver().addOnScrollChangedListener(
                scrollListener = this::updateRefreshEnabled);
    }

    @Override
    public void onStop() {
        // Removed before super.onStop, so the listener cannot run once the activity has stopped.
        swipeRefreshLayout.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onStop();
    }
}
