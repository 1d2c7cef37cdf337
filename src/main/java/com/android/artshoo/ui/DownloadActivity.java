/*
 * Downloads one video from the URL passed in the Intent into app storage under a random file name,
 * and shows progress while it runs. On success it appends the file to the saved offline list and
 * opens it in the fullscreen player. onCreate loads the existing offline list first, because
 * completion writes the whole list back as JSON under "offlineFiles". The progress listeners drive
 * the bar, and both completion and error close this screen. onDestroy pauses an unfinished
 * download and shuts the downloader down.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.android.artshoo.AppUtils;
import com.android.artshoo.models.MediaDownload;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.request.DownloadRequest;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DownloadActivity extends DrawerActivity {
    @BindView(R.id.progressBarOne)
    ProgressBar progressBarOne;
    @BindView(R.id.textviewName)
    TextView name;
    String url;
    String fileName;
    /**
     * Full local path of the file being written. It is both saved in the offline entry and handed
     * to the player.
     */
    String videoPath;
    Gson gson;
    /**
     * Holds the id returned by request.start. It is 0 until a download starts, and onDestroy
     * queries and pauses by it.
     */
    private int downloadId = 0;
    String categoryName = "";
    String courseName = "";
    /**
     * Replaced in onCreate by the saved offline list. The completion callback appends to this copy
     * and persists it whole.
     */
    List<MediaDownload> downloads = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download;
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
        return getString(R.string.title_activity_blog_title);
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
    protected int getErrorViewId() {
        return R.id.errorView;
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
        // This load must come before any completion callback. Since the stored value is rewritten
        // from this in-memory list, starting from an empty list would drop the earlier entries.
        downloads = AppUtils.loadOfflineFiles();
        setTitleText("دانلود فایل");
        gson = new Gson();
        courseName = getIntent().getStringExtra("courseName");
        categoryName = getIntent().getStringExtra("courseCategoryName");
        url = getIntent().getStringExtra("url");
        // When the status for downloadId is PAUSED, only PRDownloader.resume runs and no new
        // request or file name is created.
        if (Status.PAUSED == PRDownloader.getStatus(downloadId)) {
            PRDownloader.resume(downloadId);
        } else {
            // The bar spins without a value until the start or progress callback switches it to
            // determinate.
            progressBarOne.setIndeterminate(true);
            progressBarOne.getIndeterminateDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
            String dirPath = AppUtils.getStoragePath(getApplicationContext());
            // A fresh UUID per download keeps a new file from overwriting an earlier one in the
            // same storage directory.
            String fileName = UUID.randomUUID().toString() + ".mp4";
            videoPath = dirPath + "/" + fileName;
            this.fileName = fileName;
            name.setText(categoryName + " -> " + courseName);


            // The request writes to dirPath under this.fileName, which matches the videoPath saved
            // on completion.
            DownloadRequest request = PRDownloader.download(url, dirPath, this.fileName).build();

            request.setOnStartOrResumeListener(new OnStartOrResumeListener() {
                @Override
                public void onStartOrResume() {
                    progressBarOne.setIndeterminate(false);
                }
            });

            request.setOnPauseListener(new OnPauseListener() {
                @Override
                public void onPause() {

                }
            });
            request.setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel() {

                }
            });


            request.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onProgress(Progress progress) {
                    // Scaled before dividing so the fraction is not lost to integer truncation.
                    // For example, currentBytes = 250 and totalBytes = 1000 gives 25000 / 1000 = 25.
                    long progressPercent = progress.currentBytes * 100L / progress.totalBytes;
                    progressBarOne.setProgress((int) progressPercent);
                    progressBarOne.setIndeterminate(false);

                }
            });

            // start returns the id kept in downloadId, which lets onDestroy check and pause this
            // request.
            downloadId = request.start(new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    MediaDownload mediaDownload = new MediaDownload();
                    mediaDownload.setName(courseName);
                    mediaDownload.setCategoryName(categoryName);
                    mediaDownload.setPath(videoPath);
                    // The entry keeps an empty URL, so later playback depends only on the stored
                    // local path.
                    mediaDownload.setUrl("");
                    downloads.add(mediaDownload);
                    // Serializes the old entries plus the new one and replaces the stored
                    // "offlineFiles" value.
                    Prefs.putString("offlineFiles", gson.toJson(downloads));

                    Intent intent = new Intent(DownloadActivity.this, FullscreenVideoActivity.class);
                    intent.putExtra("video_uri", videoPath);
                    intent.putExtra("video_title", courseName);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // finish removes the download screen, so going back from the player does not
                    // return to it.
                    finish();
                }

                @Override
                public void onError(com.downloader.Error error) {
                    // On failure the bar is reset to 0 and determinate, a message is shown and the
                    // screen closes without saving any entry.
                    progressBarOne.setProgress(0);
                    progressBarOne.setIndeterminate(false);
                    Toast.makeText(DownloadActivity.this, "خطایی پیش آمده است لطفا دوباره تلاش نمایید.", Toast.LENGTH_LONG).show();
                    finish();
                }
            });

        }


    }

    @Override
    protected void onDestroy() {
        // On teardown, any status other than COMPLETED or QUEUED goes to PRDownloader.pause.
        // PRDownloader.shutDown runs in every case.
        Status status = PRDownloader.getStatus(downloadId);
        if (status != Status.COMPLETED && status != Status.QUEUED) {
            PRDownloader.pause(downloadId);
        }
        PRDownloader.shutDown();
        super.onDestroy();
    }

    /**
     * Only calls super. An in-progress download is paused only in onDestroy, not here.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
}
