/*
 * Fetches the list of course categories from the server and shows it as a single vertical list.
 * Tapping a category opens CategoryCourseListActivity for it. onCreate starts the first load, then
 * sets up pull-to-refresh, the layout manager and the tap listener. loadCategories runs again on
 * each refresh. Every successful response installs a new adapter, which openCategory reads by
 * position. An empty body or a failure hides the list and shows a message in the base class's
 * error view.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.CategoryListAdapter;
import com.android.artshoo.models.networkModels.Category;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.player.RecyclerItemClickListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryListActivity extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Replaced on each successful load; openCategory reads the tapped category from it by adapter
     * position.
     */
    private CategoryListAdapter adapter;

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
        return getString(R.string.title_activity_category);
    }

    /**
     * Takes no argument because the full category list is requested. It switches the spinner on
     * and clears the error view before the call, and both callbacks switch the spinner off again.
     */
    private void loadCategories(){


        swipeRefreshLayout.setRefreshing(true);
        hideErrorView();
        RetrofitClient
                .getRetrofit()
                .create(ApiService.class)
                .getCourseCategories()
                .enqueue(new Callback<List<Category>>() {
                    @Override
                    public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                        swipeRefreshLayout.setRefreshing(false);
                        // Retrofit gives a null body for non-2xx responses, so those show the
                        // empty message.
                        if (response.body() != null) {
                            // A new adapter per response, so a refresh fully replaces the previous
                            // categories.
                            adapter = new CategoryListAdapter(response.body(), CategoryListActivity.this);
                            recyclerViewPosts.setAdapter(adapter);
                            recyclerViewPosts.setVisibility(View.VISIBLE);
                        } else {
                            recyclerViewPosts.setVisibility(View.GONE);
                            showError(getString(R.string.title_empty));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Category>> call, Throwable throwable) {
                        swipeRefreshLayout.setRefreshing(false);
                        showError(getString(R.string.message_try_again));
                        recyclerViewPosts.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCategories() ;
        swipeRefreshLayout.setOnRefreshListener(this);
        // One item per row, unlike the two-column grid of the course list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewPosts.setLayoutManager(layoutManager);
        recyclerViewPosts.setItemAnimator(new DefaultItemAnimator());
        // The position of the tapped row is forwarded to openCategory.
        recyclerViewPosts.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> openCategory(view,position)));



    }

    /**
     * Puts the category id under "catId" and the name under "catName". The receiving screen reads
     * "catId" with getLongExtra, so it only finds the id if getId yields a long; otherwise it
     * falls back to 0. Then it starts the screen with a fade transition.
     */
    private void openCategory(View  v, int position) {
        Intent intent = new Intent(this, CategoryCourseListActivity.class);
        intent.putExtra("catId",adapter.getCategories().get(position).getId()) ;
        intent.putExtra("catName",adapter.getCategories().get(position).getName()) ;



        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        loadCategories();
    }
}
