/*
 * Lists the downloads saved on the device through AppUtils.loadOfflineFiles and plays a tapped one
 * from its local path in the fullscreen player. When nothing is saved, the list view is hidden and
 * an image view is shown in its place.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.android.artshoo.AppUtils;
import com.android.artshoo.adapters.DownloadListAdapter;
import com.android.artshoo.player.RecyclerItemClickListener;

public class FreeVideoListActivity extends DrawerActivity {

    private DownloadListAdapter adapter;

    @BindView(R.id.recyclerViewDownload)
    public RecyclerView recyclerViewDownload;

    @BindView(R.id.imageEm)
    public ImageView imageEm;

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
        return "گالری آفلاین";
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewDownload.setLayoutManager(layoutManager);
        recyclerViewDownload.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets one load of the saved list, and the emptiness check below loads it a
        // second time. Both reads must agree for the visibility to match the adapter.
        adapter = new DownloadListAdapter(AppUtils.loadOfflineFiles(), FreeVideoListActivity.this);
        recyclerViewDownload.setAdapter(adapter);
        // With zero entries, for example before any download has completed, the list is hidden and
        // the image view is shown.
        if (AppUtils.loadOfflineFiles().size() > 0) {
            recyclerViewDownload.setVisibility(View.VISIBLE);
            imageEm.setVisibility(View.GONE);
        } else {
            recyclerViewDownload.setVisibility(View.GONE);
            imageEm.setVisibility(View.VISIBLE);
        }
        recyclerViewDownload.addOnItemTouchListener(new RecyclerItemClickListener(FreeVideoListActivity.this, (view, position) -> FreeVideoListActivity.this.openDownload(view, position)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The position indexes the adapter's items. The stored local path becomes the player URI, and
     * getCourseName becomes the caption.
     */
    private void openDownload(View view, int position) {
        Intent intent = new Intent(this, FullscreenVideoActivity.class);
        intent.putExtra("video_uri", adapter.getItems().get(position).getPath());
        intent.putExtra("video_title", adapter.getItems().get(position).getCourseName());
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
