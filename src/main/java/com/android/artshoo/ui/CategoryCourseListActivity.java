/*
 * Fetches the courses of one category from the server and shows them in a two-column grid. Tapping
 * a course opens its course screen. onCreate reads the category id and name from the launching
 * intent, starts the first load, then sets up pull-to-refresh, the grid and the tap listener.
 * loadCourses runs again on every refresh, and each successful response installs a new adapter,
 * which openCourse then reads. Empty or failed loads hide the grid and show a message in the error
 * view of the DrawerActivity base class.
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
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.player.RecyclerItemClickListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryCourseListActivity extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Kept so that onRefresh can reload the same category; it is 0 when the intent carries no
     * "catId" long extra.
     */
    private long categoryId ;
    private String categoryName ;
    /**
     * Replaced on every successful load, and openCourse looks up tapped items by position in this
     * adapter's course list.
     */
    private CategoryCourseListFitAdapter adapter;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout ;
    @BindView(R.id.recyclerViewPosts)
    public RecyclerView recyclerViewPosts ;
    @Override
    protected int getMenuButtonId() {
        return 0;
    }

    @Override
    protected void onMenuItemSelected(int itemId) {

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

    /**
     * Sends an asynchronous request for the category's courses. The spinner is switched on and any
     * earlier error hidden before the call. Both callbacks switch the spinner off, so it does not
     * stay on after success or failure.
     */
    private void loadCourses(long categoryId){


        swipeRefreshLayout.setRefreshing(true);
        hideErrorView();
        RetrofitClient
                .getRetrofit()
                .create(ApiService.class)
                .getCoursesByCategory(categoryId)
                .enqueue(new Callback<List<Course>>() {
                    @Override
                    public void onResponse(Call<List<Course>> call, Response<List<Course>> response) {
                        swipeRefreshLayout.setRefreshing(false);
                        // Retrofit leaves the body null for a non-2xx response, so such a reply is
                        // shown as the empty message, not the retry message.
                        if (response.body() != null) {
                            // A fresh adapter per response, so the whole previous list is dropped
                            // rather than merged.
                            adapter = new CategoryCourseListFitAdapter(response.body(), CategoryCourseListActivity.this);
                            recyclerViewPosts.setAdapter(adapter);
                            recyclerViewPosts.setVisibility(View.VISIBLE);
                        } else {
                            recyclerViewPosts.setVisibility(View.GONE);
                            showError(getString(R.string.title_empty));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Course>> call, Throwable throwable) {
                        swipeRefreshLayout.setRefreshing(false);
                        showError(getString(R.string.message_try_again));
                        recyclerViewPosts.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys and types match what CategoryListActivity.openCategory puts into the intent.
        categoryId = getIntent().getLongExtra("catId",0) ;
        categoryName = getIntent().getStringExtra("catName") ;
        // On Android, Retrofit posts the callback to the main thread, so it cannot run before
        // onCreate has attached the layout manager below.
        loadCourses(categoryId) ;
        swipeRefreshLayout.setOnRefreshListener(this);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerViewPosts.setLayoutManager(layoutManager);
        recyclerViewPosts.setItemAnimator(new DefaultItemAnimator());
        // Title is the localized prefix, a space, then the category name; if "catName" is absent,
        // Java string concatenation inserts the text "null".
        setTitleText(getString(R.string.title_cources)+" "+categoryName);

        // Taps are caught by a touch listener on the RecyclerView, not by the adapter; the
        // reported adapter position goes to openCourse.
        recyclerViewPosts.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> openCourse(view,position)));

    }

    /**
     * Sends the tapped course's id and title under "courceId" and "courceName", the keys
     * CourseActivity has to read, and replaces the default transition with a fade.
     */
    private void openCourse(View view,int position) {
        Intent intent = new Intent(this, CourseActivity.class);
        intent.putExtra("courceId",adapter.getCourses().get(position).getId()) ;
        intent.putExtra("courceName",adapter.getCourses().get(position).getTitle()) ;


        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        loadCourses(categoryId);
    }
}
