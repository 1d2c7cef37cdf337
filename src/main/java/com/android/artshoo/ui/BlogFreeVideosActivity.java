/*
 * Loads the free tutorial posts from getFreeTutorials into a vertical list. Pull-to-refresh
 * reloads them, and tapping a row opens BlogPostActivity with that post. onCreate starts the first
 * load, then wires up the refresh listener, the layout manager and the item touch listener. Each
 * successful load puts a new adapter in the adapter field, and openPost reads the tapped post from
 * that field. A failed or empty load hides the list and shows a message in the view with id
 * errorView.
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

public class BlogFreeVideosActivity extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * These views must be bound before loadPosts runs, since loadPosts uses swipeRefreshLayout
     * right away.
     */
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerViewPosts)
    public RecyclerView recyclerViewPosts;
    /**
     * Replaced on every successful load, so positions passed to openPost index the list that is
     * currently displayed.
     */
    private BlogPostAdapter adapter;

    /**
     * Shows the spinner, hides any earlier error and enqueues the request. Both callbacks turn the
     * spinner off first, so it never stays on after a reply or a failure.
     */
    private void loadPosts() {
        swipeRefreshLayout.setRefreshing(true);
        hideErrorView();
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.getFreeTutorials().enqueue(new Callback<List<BlogPost>>() {
            @Override
            public void onResponse(Call<List<BlogPost>> call, Response<List<BlogPost>> response) {
                swipeRefreshLayout.setRefreshing(false);
                // A null response.body() counts as empty: the list is hidden and title_empty is
                // shown. A non-null but empty list still gets an adapter and stays visible.
                if (response.body() != null) {
                    adapter = new BlogPostAdapter(response.body(), BlogFreeVideosActivity.this);
                    recyclerViewPosts.setAdapter(adapter);
                    recyclerViewPosts.setVisibility(View.VISIBLE);

                } else {
                    recyclerViewPosts.setVisibility(View.GONE);
                    showError(getString(R.string.title_empty));
                }
            }

            @Override
            public void onFailure(Call<List<BlogPost>> call, Throwable throwable) {
                // The list is hidden but the old adapter stays set. A pull-to-refresh calls
                // loadPosts again to retry.
                swipeRefreshLayout.setRefreshing(false);
                showError(getString(R.string.message_try_again));
                recyclerViewPosts.setVisibility(View.GONE);
            }
        });
    }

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
        return "آموزش های رایگان";
    }

    @Override
    protected void onMenuItemSelected(int id) {

    }


    /**
     * A swipe runs a full reload, which builds a new adapter rather than updating the existing
     * one.
     */
    @Override
    public void onRefresh() {
        loadPosts();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The load is asynchronous, and Retrofit posts its callback to the main thread after
        // onCreate returns. So the layout manager set below is in place before any adapter is
        // attached.
        loadPosts();
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerViewPosts.setLayoutManager(linearLayoutManager);
        recyclerViewPosts.setItemAnimator(new DefaultItemAnimator());
        // The listener reports the tapped view and its adapter position, and both are forwarded to
        // openPost.
        recyclerViewPosts.addOnItemTouchListener(
                new RecyclerItemClickListener(this, (view, position) -> openPost(view, position))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the post to BlogPostActivity wrapped with Parcels under the key "post", which that
     * activity unwraps in onCreate. The default transition is replaced with a fade.
     */
    private void openPost(View view, int position) {
        Intent intent = new Intent(this, BlogPostActivity.class);
        // A tap on the third row gives position 2, which sends adapter.getPosts().get(2).
        intent.putExtra("post", Parcels.wrap(adapter.getPosts().get(position)));
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
