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
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import d.d.d_2;
import d.d.e_2;
import d.d.g_2;
import d.d.l_2;
import d.d.r.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Downloads the video at the "url" extra into app storage under a fresh file name. It then appends
 * the file to the offline list and opens it fullscreen.
 */
public class DownloadActivity extends DrawerActivity {
    @BindView(R.id.progressBarOne)
    ProgressBar progressBarOne;
    @BindView(R.id.textviewName)
    TextView name;
    String url;
    String fileName;
    String videoPath;
    Gson gson;
    /**
     * Starts at 0 and is replaced by the value returned when the request is started.
     */
    private int downloadId = 0;
    String categoryName = "";
    String courseName = "";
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
        // Loaded first so the finished download is appended to the existing entries rather than
        // replacing them.
        downloads = AppUtils.loadOfflineFiles();
        setTitleText("دانلود فایل");
        gson = new Gson();
        courseName = getIntent().getStringExtra("courseName");
        categoryName = getIntent().getStringExtra("courseCategoryName");
        url = getIntent().getStringExtra("url");
        // When the status for downloadId is PAUSED, only g_2.f runs and no new request or file
        // name is created.
        if (l_2.PAUSED == g_2.c(downloadId)) {
            g_2.f(downloadId);
        } else {
            progressBarOne.setIndeterminate(true);
            progressBarOne.getIndeterminateDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
            String dirPath = AppUtils.getStoragePath(getApplicationContext());
            // A random UUID name, such as "<uuid>.mp4", gives every download its own file, so
            // downloading the same course twice never overwrites a file.
            String fileName = UUID.randomUUID().toString() + ".mp4";
            videoPath = dirPath + "/" + fileName;
            this.fileName = fileName;
            name.setText(categoryName + " -> " + courseName);


            a_2 request = g_2.b(url, dirPath, this.fileName).a();

            request.F(new d.d.f_2() {
                @Override
                public void a() {
                    progressBarOne.setIndeterminate(false);
                }
            });

            request.D(new d_2() {
                @Override
                public void a() {

                }
            });
            request.C(new d.d.b_2() {
                @Override
                public void a() {

                }
            });


            request.E(new e_2() {
                @Override
                public void a(d.d.j_2 progress) {
                    // Scaled before dividing so the fraction is not lost to integer truncation.
                    // For example, c = 250 and d = 1000 gives 25000 / 1000 = 25.
                    long progressPercent = progress.c * 100L / progress.d;
                    progressBarOne.setProgress((int) progressPercent);
                    progressBarOne.setIndeterminate(false);

                }
            });

            downloadId = request.K(new d.d.c_2() {
                @Override
                public void a() {
                    MediaDownload mediaDownload = new MediaDownload();
                    mediaDownload.setName(courseName);
                    mediaDownload.setCategoryName(categoryName);
                    mediaDownload.setPath(videoPath);
                    // The entry keeps no URL, only the name, category and local path.
                    mediaDownload.setUrl("");
                    downloads.add(mediaDownload);
                    // The whole list, old entries plus this one, is written under "offlineFiles"
                    // each time, so that key always holds the full list.
                    Prefs.putString("offlineFiles", gson.toJson(downloads));

                    Intent intent = new Intent(DownloadActivity.this, FullscreenVideoActivity.class);
                    intent.putExtra("video_uri", videoPath);
                    intent.putExtra("video_title", courseName);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // Finishing after starting the player means back from the player skips this
                    // screen.
                    finish();
                }

                @Override
                public void b(d.d.a_2 error) {
                    progressBarOne.setProgress(0);
                    progressBarOne.setIndeterminate(false);
                    Toast.makeText(DownloadActivity.this, "خطایی پیش آمده است لطفا دوباره تلاش نمایید.", Toast.LENGTH_LONG).show();
                    // On error the screen closes after the toast, so the user has to start the
                    // download again.
                    finish();
                }
            });

        }


    }

    @Override
    protected void onDestroy() {
        // On teardown, any status other than COMPLETED or QUEUED goes to g_2.e. g_2.g runs in
        // every case.
        l_2 status = g_2.c(downloadId);
        if (status != l_2.COMPLETED && status != l_2.QUEUED) {
            g_2.e(downloadId);
        }
        g_2.g();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
