/*
 * Lists the signed-in user's courses in a two-column grid. onCreate sets up the grid and a touch
 * listener, then loadCourses fetches the list with a Bearer token and installs a new adapter on
 * success. A pull to refresh runs the same load again. Tapping an item opens UserCourseActivity
 * with that course's id and title, read from the adapter by position.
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
import com.android.artshoo.adapters.CategoryCourseListAdapter;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.models.networkModels.Course;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.player.RecyclerItemClickListener;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCourseListActivity extends UserCourseListActivityBase implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created anew on each successful load. openCourse reads courses from it, so it is null until
     * the first non-empty response.
     */
    private CategoryCourseListAdapter categoryAdapter;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerViewPosts)
    public RecyclerView recyclerViewPosts;
    @Inject
    UserStorage userSession;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_list;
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
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The span count of 2 places courses two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerViewPosts.setLayoutManager(layoutManager);
        recyclerViewPosts.setItemAnimator(new DefaultItemAnimator());
        setTitleText(getString(R.string.my_courses));
        // The listener sits on the RecyclerView, not on the adapter, so it keeps working when a
        // refresh replaces the adapter.
        recyclerViewPosts.addOnItemTouchListener(new RecyclerItemClickListener(UserCourseListActivity.this, (view, position) -> openCourse(view, position)));
        loadCourses();
    }

    private void loadCourses() {
        // The spinner is turned on here, so a refresh gesture and the first load look the same;
        // each callback turns it off again.
        swipeRefreshLayout.setRefreshing(true);
        hideErrorView();
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // The authorization value is the access token with a "Bearer " prefix; the user id comes
        // from the same stored user.
        Call<List<Course>> call = apiService.getUserCourses("Bearer " + userSession.getUser().getAccessToken(), userSession.getUser().getUserId());
        call.enqueue(new Callback<List<Course>>() {
            @Override
            public void onResponse(Call<List<Course>> call, Response<List<Course>> response) {
                swipeRefreshLayout.setRefreshing(false);
                // An empty list is treated like a missing body: the grid is hidden and the empty
                // message is shown.
                if (response.body() != null && response.body().size() > 0) {
                    categoryAdapter = new CategoryCourseListAdapter(response.body(), UserCourseListActivity.this);
                    recyclerViewPosts.setAdapter(categoryAdapter);
                    recyclerViewPosts.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewPosts.setVisibility(View.GONE);
                    showError(getString(R.string.title_empty));
                }
            }

            @Override
            public void onFailure(Call<List<Course>> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // A network failure shows the retry message and hides the grid, so stale items
                // from an earlier load are not left visible.
                showError(getString(R.string.message_try_again));
                recyclerViewPosts.setVisibility(View.GONE);
            }
        });
    }

    private void openCourse(View view, int position) {
        Intent intent = new Intent(UserCourseListActivity.this, UserCourseActivity.class);
        // position indexes the adapter's current list. The extras use the keys "courceId" and
        // "courceName", which UserCourseActivity reads when no "course" extra is present.
        intent.putExtra("courceId", categoryAdapter.getCourses().get(position).getId());
        intent.putExtra("courceName", categoryAdapter.getCourses().get(position).getTitle());
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onMenuItemSelected(int itemId) {

    }

    @Override
    public void onRefresh() {
        // Reloads from the server. loadCourses handles the spinner and the error view itself.
        loadCourses();
    }

}
