/*
 * Fetches the free-video list from the server and shows it in a vertical list. Tapping an item
 * opens its video in the fullscreen player. onCreate starts the request before configuring the
 * list, which works because the reply arrives later on the callback, and only then is the adapter
 * attached. Taps read their item from that adapter by position.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.FreeVideoListAdapter;
import com.android.artshoo.models.networkModels.Video;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.player.RecyclerItemClickListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeSiteVideoListActivity extends DrawerActivity {

    private FreeVideoListAdapter adapter;

    @BindView(R.id.recyclerViewDownload)
    public RecyclerView recyclerViewDownload;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_list;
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
    protected int getErrorViewId() {
        return R.id.errorView;
    }

    @Override
    protected String getScreenTitle() {
        return "ویدئو های رایگان";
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
    protected void onMenuItemSelected(int itemId) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is asynchronous, so it can be started before the layout manager is set. The
        // adapter is attached only in the response callback.
        loadVideos();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewDownload.setLayoutManager(layoutManager);
        recyclerViewDownload.setItemAnimator(new DefaultItemAnimator());
        recyclerViewDownload.addOnItemTouchListener(new RecyclerItemClickListener(FreeSiteVideoListActivity.this, (view, position) -> FreeSiteVideoListActivity.this.openVideo(view, position)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void loadVideos() {
        showLoading();
        RetrofitClient.getRetrofit().create(ApiService.class).getVideos().enqueue(new Callback<List<Video>>() {
            @Override
            public void onResponse(Call<List<Video>> call, Response<List<Video>> response) {
                hideDialog();
                // Retrofit gives a null body for non-2xx responses. In that case, as with an empty
                // body, the list is hidden and the empty-title toast appears.
                if (response.body() != null) {
                    // Each successful reply builds a fresh adapter from the returned list and
                    // makes the list visible.
                    adapter = new FreeVideoListAdapter(response.body(), FreeSiteVideoListActivity.this);
                    recyclerViewDownload.setAdapter(adapter);
                    recyclerViewDownload.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewDownload.setVisibility(View.GONE);
                    showToast(getString(R.string.title_empty));
                }
            }

            @Override
            public void onFailure(Call<List<Video>> call, Throwable t) {
                // A transport failure leaves the list as it was and only shows the retry toast.
                hideDialog();
                showToast(getString(R.string.message_try_again));
            }
        });
    }


    /**
     * The item at the tapped position supplies the player's URI from getVideo and the caption from
     * getTitle. The screen opens with a fade transition.
     */
    private void openVideo(View view, int position) {
        Intent intent = new Intent(this, FullscreenVideoActivity.class);
        intent.putExtra("video_uri", adapter.getItems().get(position).getVideo());
        intent.putExtra("video_title", adapter.getItems().get(position).getTitle());
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
