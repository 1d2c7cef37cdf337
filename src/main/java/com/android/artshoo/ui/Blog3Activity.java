/*
 * Lists blog posts from the getBlogPosts3 endpoint and opens one on tap. loadPosts shows the
 * spinner and starts an asynchronous Retrofit call. Its callback either installs a new
 * BlogPostAdapter or hides the list and shows a message. Row taps reach openPost through
 * RecyclerItemClickListener and start BlogPostActivity, and each swipe refresh reruns the same
 * load.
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
import com.android.artshoo.adapters.BlogPostAdapter;
import com.android.artshoo.models.networkModels.BlogPost;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.player.RecyclerItemClickListener;

import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Blog3Activity extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerViewPosts)
    public RecyclerView recyclerViewPosts;

    /**
     * Set anew on each load that returns a body; null until the first such response.
     */
    private BlogPostAdapter postAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blog;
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
        // The title is a fixed literal here rather than a string resource, so it is not localized
        // through resources.
        return "تبلیغ شما";
    }

    @Override
    protected int getDrawerLayoutId() {
        return 0;
    }

    @Override
    protected int getMenuButtonId() {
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
    protected void onMenuItemSelected(int itemId) {
    }

    private void loadPosts() {

        swipeRefreshLayout.setRefreshing(true);
        hideErrorView();

        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<List<BlogPost>> blogPostsCall = apiService.getBlogPosts3();

        // Retrofit performs the request off the main thread and delivers both callbacks on the
        // main thread on Android, so the views can be changed directly.
        blogPostsCall.enqueue(new Callback<List<BlogPost>>() {
            @Override
            public void onResponse(Call<List<BlogPost>> call, Response<List<BlogPost>> response) {
                swipeRefreshLayout.setRefreshing(false);
                // A null body, as Retrofit gives for a non-success HTTP status, shows the empty
                // message; a non-null empty list is shown as a list with no rows.
                if (response.body() != null) {
                    // Each successful load builds a new adapter, so a refresh replaces the whole
                    // previous list.
                    postAdapter = new BlogPostAdapter(response.body(), Blog3Activity.this);
                    recyclerViewPosts.setAdapter(postAdapter);
                    recyclerViewPosts.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewPosts.setVisibility(View.GONE);
                    showError(getString(R.string.title_empty));
                }
            }

            @Override
            public void onFailure(Call<List<BlogPost>> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // Failures leave the previous adapter attached but hidden behind the retry
                // message.
                showError(getString(R.string.message_try_again));
                recyclerViewPosts.setVisibility(View.GONE);
            }
        });
    }

    private void openPost(View view, int position) {
        Intent postIntent = new Intent(this, BlogPostActivity.class);
        // A tap needs a bound row, which needs an adapter, so postAdapter is already set here; the
        // selected post travels under the key "post" via Parceler.
        postIntent.putExtra("post", Parcels.wrap(postAdapter.getPosts().get(position)));
        startActivity(postIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting the load before setLayoutManager is fine, since the callback is posted to the
        // main thread and runs after onCreate has finished.
        loadPosts();
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerViewPosts.setLayoutManager(linearLayoutManager);
        recyclerViewPosts.setItemAnimator(new DefaultItemAnimator());
        recyclerViewPosts.addOnItemTouchListener(new RecyclerItemClickListener(this, this::openPost));
    }

    @Override
    public void onRefresh() {
        // Every pull triggers a full reload; loadPosts turns the spinner on and its callback turns
        // it off.
        loadPosts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
