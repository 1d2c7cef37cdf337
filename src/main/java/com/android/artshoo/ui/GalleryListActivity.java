/*
 * Shows the gallery categories from the API in a list and opens GalleryFetchImageActivity for the
 * tapped one. loadCategories turns on the refresh spinner and fetches the categories. A non-null
 * body gets a new CategoryListAdapter and a visible list; a failure or null body hides the list
 * and shows an error message. onCreate starts the first load, hooks pull-to-refresh to the same
 * loader and sets up the RecyclerView. Its touch listener passes a row position that indexes the
 * adapter's category list.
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
import com.android.artshoo.player.RecyclerItemClickListener;
import com.android.artshoo.models.networkModels.Category;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryListActivity extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Null until the first successful load and replaced by each later one; openCategory reads the
     * tapped category from it.
     */
    private CategoryListAdapter categoryAdapter;
    @BindView(R.id.recyclerViewPosts)
    public RecyclerView recyclerViewPosts;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    private void loadCategories() {
        this.swipeRefreshLayout.setRefreshing(true);
        hideErrorView();
        RetrofitClient.getRetrofit().create(ApiService.class).getCategoryGalleries().enqueue(new Callback<List<Category>>() {
            @Override
            public void onFailure(Call<List<Category>> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                showError(getString(R.string.message_try_again));
                // The list is hidden while an error is shown, and View.VISIBLE restores it.
                recyclerViewPosts.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                swipeRefreshLayout.setRefreshing(false);
                // A null body, as Retrofit gives for non-2xx responses, is treated like an empty
                // result: the list is hidden and title_empty is shown.
                if (response.body() != null) {
                    categoryAdapter = new CategoryListAdapter(response.body(), GalleryListActivity.this);
                    recyclerViewPosts.setAdapter(categoryAdapter);
                    // Made visible again because an earlier failure or empty result may have
                    // hidden it.
                    recyclerViewPosts.setVisibility(View.VISIBLE);
                    return;
                }
                recyclerViewPosts.setVisibility(View.GONE);
                showError(getString(R.string.title_empty));
            }
        });
    }

    /**
     * position indexes the adapter's current list. Tapping the third row sends the id and name of
     * getCategories().get(2) as "catId" and "catName", the keys GalleryFetchImageActivity reads.
     */
    private void openCategory(View v, int position) {
        Intent intent = new Intent(this, GalleryFetchImageActivity.class);
        intent.putExtra("catId", this.categoryAdapter.getCategories().get(position).getId());
        intent.putExtra("catName", this.categoryAdapter.getCategories().get(position).getName());
        startActivity(intent);
        // Called right after startActivity so the fade replaces the default transition for this
        // switch.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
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
    protected int getMenuButtonId() {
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
        return "گالری تصاویر";
    }

    @Override
    public void onRefresh() {
        loadCategories();
    }

    @Override
    protected void onMenuItemSelected(int itemId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The load starts before the RecyclerView is configured. Retrofit delivers the response on
        // the main thread after onCreate returns, so the layout manager is set by the time the
        // adapter is attached.
        loadCategories();
        this.swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerViewPosts.setLayoutManager(layoutManager);
        this.recyclerViewPosts.setItemAnimator(new DefaultItemAnimator());
        this.recyclerViewPosts.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> openCategory(view, position)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
