/*
 * Loads the images of one category from the API into a swipeable, zoomable gallery. The screen
 * also offers pull-to-refresh, a download button for the shown image, and a tap that opens
 * GalleryActivity full screen. onCreate reads "catId" and "catName", builds the gallery into
 * pagerView, starts loadGallery and wires the refresh, title and download hooks. A non-null
 * response body goes to showGallery, which stores the list in galleries and adds one page per item
 * in order, so a page index and a list index name the same item. The download handler and
 * openViewer both read galleries by that shared index.
 */
package com.android.artshoo.ui;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.android.artshoo.models.networkModels.Gallery;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.veinhorn.scrollgalleryview.builder.GalleryBuilder;
import com.veinhorn.scrollgalleryview.builder.GallerySettings;
import com.veinhorn.scrollgalleryview.builder.GallerySettingsBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ogbe.ozioma.com.glideimageloader.dsl.DSL;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryFetchImageActivity extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Defaults to 0 when the intent has no "catId"; every refresh reloads this same id.
     */
    private long categoryId;
    private String categoryName;
    @BindView(R.id.downloadImageview)
    ImageView download;
    @BindView(R.id.scroll_gallery_view)
    ScrollGalleryView galleryView;
    /**
     * Replaced as a whole by showGallery. It stays empty until a response arrives, which the
     * download handler checks before indexing it.
     */
    List<Gallery> galleries = new ArrayList<>();
    /**
     * The gallery view returned by the builder; pages are added to it, and its current item picks
     * the image to download.
     */
    ScrollGalleryView pagerView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Queues the image URL with the system DownloadManager and returns before the transfer runs.
     * title is both the notification title and the file name, so title "Sunset" saves
     * Pictures/Sunset.jpg. Any exception from parsing, building or enqueuing the request is caught
     * and reported with a toast.
     */
    private void downloadImage(String title, String url) {
        try {
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri downloadUri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            // Mobile data and Wi-Fi are both allowed, but the next line forbids roaming.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setAllowedOverRoaming(false);
            request.setTitle(title);
            // The MIME type and the .jpg extension are fixed, whatever the URL serves.
            request.setMimeType("image/jpeg");
            // The notification stays after the download ends.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + title + ".jpg");
            downloadManager.enqueue(request);
            Toast.makeText(this, "عکس در حال دانلود میباشد", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "خطا در دریافت عکس", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The storage permission is checked through Dexter on each tap, and the download starts only
     * from onPermissionGranted.
     */
    private void onDownloadClick(View view) {
        Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Lets the system permission dialog go ahead without a custom rationale.
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // A tap before the list has loaded, or after an empty list, shows a wait message
                // instead of indexing an empty list.
                if (galleries == null || galleries.isEmpty()) {
                    showAlert("لطفا تا بارگذاری کامل اطلاعات صبر کنید...");
                } else {
                    // getCurrentItem is a page index, which matches the list index because
                    // showGallery adds pages in list order.
                    downloadImage(galleries.get(pagerView.getCurrentItem()).getTitle(), galleries.get(pagerView.getCurrentItem()).getImage());
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                showToast("برای دانلود عکس باید این دسترسی را قبول کنید.");
            }
        }).check();
    }

    /**
     * Shows the spinner, hides any error view and fetches the category's images asynchronously.
     * Each callback turns the spinner off, and only a non-null body reaches showGallery.
     */
    private void loadGallery(long categoryId) {
        this.swipeRefreshLayout.setRefreshing(true);
        hideErrorView();
        RetrofitClient.getRetrofit().create(ApiService.class).getGalleries(categoryId).enqueue(new Callback<List<Gallery>>() {
            @Override
            public void onFailure(Call<List<Gallery>> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                showError(getString(R.string.message_try_again));
            }

            @Override
            public void onResponse(Call<List<Gallery>> call, Response<List<Gallery>> response) {
                swipeRefreshLayout.setRefreshing(false);
                // Retrofit gives a null body for non-2xx responses, so those end in the empty
                // message rather than the retry message used for network failures.
                if (response.body() != null) {
                    GalleryFetchImageActivity.this.showGallery(response.body());
                    swipeRefreshLayout.setRefreshing(false);
                    // Disabling the layout stops later pulls from calling loadGallery, which
                    // matters because showGallery appends pages without removing earlier ones.
                    swipeRefreshLayout.setEnabled(false);
                    return;
                }
                showError(getString(R.string.title_empty));
            }
        });
    }

    private void showGallery(List<Gallery> galleries) {
        this.galleries = galleries;
        for (int i = 0; i < galleries.size(); i++) {
            this.pagerView.addMedia(DSL.image(galleries.get(i).getImage()));
        }
    }

    /**
     * Opens GalleryActivity with the loaded list under "gallery" and the tapped index under "pos".
     */
    private void openViewer(int position) {
        Intent intent = new Intent(this, GalleryActivity.class);
        // The whole list is wrapped with Parceler under the key GalleryActivity unwraps, so the
        // passed position indexes the same items there.
        intent.putExtra("gallery", Parcels.wrap(this.galleries));
        intent.putExtra("pos", position);
        startActivity(intent);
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
        // Uses the same layout as GalleryActivity; this screen also needs swipe_refresh_layout,
        // downloadImageview and errorView in it.
        return R.layout.activity_gallery;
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
        // The visible title comes from setTitleText(categoryName) in onCreate instead.
        return "";
    }

    @Override
    public void onRefresh() {
        loadGallery(this.categoryId);
    }

    @Override
    protected void onMenuItemSelected(int itemId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.categoryId = getIntent().getLongExtra("catId", 0);
        this.categoryName = getIntent().getStringExtra("catName");
        GalleryBuilder galleryBuilder = ScrollGalleryView.from(this.galleryView);
        GallerySettingsBuilder config = GallerySettings.from(getSupportFragmentManager());
        config.thumbnailSize(100);
        config.enableZoom(true);
        galleryBuilder.settings(config.build());
        galleryBuilder.onPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // pagerView must be set before loadGallery runs, since showGallery and the download
        // handler use it.
        this.pagerView = galleryBuilder.build();
        // A tap on the shown image opens the full-screen viewer at that image.
        this.pagerView.addOnImageClickListener(position -> openViewer(position));
        loadGallery(this.categoryId);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        setTitleText(this.categoryName);
        this.download.setOnClickListener(view -> onDownloadClick(view));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
