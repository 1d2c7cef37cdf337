/*
 * Lists courses in a two-column grid, fetched page by page from the server, and opens
 * CourseActivity for a tapped course. The pageNumber field is the shared cursor: onCreate loads
 * page 1, each successful response advances it or sets it to 0 when there is no next page, and the
 * endless scroll listener asks for more only while it is positive. Swipe-to-refresh resets the
 * cursor and the scroll listener and replaces the adapter; later pages are appended to the
 * existing adapter.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.CategoryCourseListFitAdapter;
import com.android.artshoo.models.networkModels.Course;
import com.android.artshoo.models.networkModels.Pagination;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.player.EndlessScrollListener;
import com.android.artshoo.player.RecyclerItemClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A class for viewing and managing list of courses.
 */
public class CourseListActivity extends DrawerActivity  implements SwipeRefreshLayout.OnRefreshListener {

    //region FIELDS

    private CategoryCourseListFitAdapter courseAdapter;

    /**
     * Held so a refresh can reset its paging state.
     */
    private EndlessScrollListener endlessScrollListener;

    /**
     * Next page to request, with 0 meaning the last page has been loaded. Pages 1 and 2 arriving
     * with a next-page link move it 1 to 2 to 3; if page 3 has none it becomes 0 and further
     * scroll events fetch nothing.
     */
    private int pageNumber = 1;

    //endregion FIELDS

    //region Binds
    @BindView(R.id.recyclerViewPosts)
    public RecyclerView recyclerViewPosts;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    //endregion Binds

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
        return R.layout.activity_category_list;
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
        return "";
    }

    @Override
    protected void onMenuItemSelected(int id) {

    }

    //region Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.swipeRefreshLayout.setOnRefreshListener(this);

        // The same manager is handed to the endless scroll listener below, which tracks positions
        // through it.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        this.recyclerViewPosts.setLayoutManager(layoutManager);
        this.recyclerViewPosts.setItemAnimator(new DefaultItemAnimator());

        setTitleText(getString(R.string.title_activity_courses));

        // Taps index into courseAdapter's current list, so they only resolve once the first page
        // has set an adapter.
        this.recyclerViewPosts.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> openCourseAt(view, position)));
        // Runs before endlessScrollListener is assigned; this works because reset is false, which
        // skips the listener reset.
        this.loadCourses(this.pageNumber, false);

        this.endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page the listener offers is ignored; the field decides what is fetched, and
                // 0 stops paging.
                if (pageNumber > 0) {
                    loadCourses(pageNumber, false);
                }
            }
        };
        this.recyclerViewPosts.addOnScrollListener(this.endlessScrollListener);
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from the first page
        this.loadCourses(1, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //endregion

    //region Privates

    private void loadCourses(final int pageNumber, boolean reset) {
        // The parameter, not the field, selects the page requested; on reset the field is also set
        // back to 1 so later increments start over.
        if (reset) {
            this.pageNumber = 1;
            this.endlessScrollListener.reset();
        }
        this.swipeRefreshLayout.setRefreshing(true);
        hideErrorView();
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<Pagination<Course>> coursesCall = service.getCoursesPage(pageNumber);
        coursesCall.enqueue(new Callback<Pagination<Course>>() {
            @Override
            public void onResponse(Call<Pagination<Course>> call, Response<Pagination<Course>> response) {
                swipeRefreshLayout.setRefreshing(false);

                if (response.body() != null && response.body().getData() != null) {
                    // A refresh or the first page replaces the adapter; other pages are appended.
                    // This check reads the field, which the parameter name shadows.
                    if (reset || CourseListActivity.this.pageNumber == 1) {
                        courseAdapter = new CategoryCourseListFitAdapter(response.body().getData(), CourseListActivity.this);
                        recyclerViewPosts.setAdapter(courseAdapter);
                    } else {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            courseAdapter.addCourse(response.body().getData().get(i));
                        }
                        courseAdapter.notifyDataSetChanged();
                    }
                    // The cursor moves only on a successful reply with data, so a failed or empty
                    // page is requested again under the same number.
                    if (response.body().getNextPageUrl() != null) {
                        CourseListActivity.this.pageNumber += 1;
                    } else {
                        CourseListActivity.this.pageNumber = 0;
                    }
                    recyclerViewPosts.setVisibility(View.VISIBLE);
                } else {
                    // Missing data on the first page hides the list behind the error view; on
                    // later pages only an alert appears and loaded items stay visible.
                    if (CourseListActivity.this.pageNumber == 1) {
                        recyclerViewPosts.setVisibility(View.GONE);
                        showError(getString(R.string.title_empty));
                    } else {
                        showAlert(getString(R.string.title_empty));
                    }
                }
            }

            @Override
            public void onFailure(Call<Pagination<Course>> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // Failures never advance pageNumber, so the retry button in the dialog asks for
                // the same page that failed; the other button leaves the screen.
                if (CourseListActivity.this.pageNumber == 1) {
                    showError(getString(R.string.message_try_again));
                    recyclerViewPosts.setVisibility(View.GONE);
                } else {
                    showCustomConfirmDialog(getString(R.string.connection_failed),
                            sweetAlertDialog -> {
                                sweetAlertDialog.cancel();
                                onBackPressed();
                            },
                            sweetAlertDialog -> {
                                loadCourses(CourseListActivity.this.pageNumber, false);
                                sweetAlertDialog.cancel();
                            },
                            getString(R.string.title_back_button),
                            getString(R.string.title_try_again_button));
                }
            }
        });
    }

    /**
     * Reads id and title from the adapter's list at the tapped position and passes them under the
     * extras CourseActivity reads.
     */
    private void openCourseAt(View view, int position) {
        Intent intent = new Intent(this, CourseActivity.class);
        intent.putExtra("courceId", this.courseAdapter.getCourses().get(position).getId());
        intent.putExtra("courceName", courseAdapter.getCourses().get(position).getTitle());
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    //endregion

}
