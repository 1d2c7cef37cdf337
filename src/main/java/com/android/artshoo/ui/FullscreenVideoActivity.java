/*
 * Plays one video in landscape with the system bars hidden, using a shared player from
 * VideoPlayerManager looked up by the URI in the Intent. onCreate attaches that player to the
 * view, onResume plays it and onPause pauses it. onDestroy releases the player only when the
 * "video_release" extra was true. After creation, hiding the bars goes through two handler delays
 * of 100 ms and then 300 ms.
 */
package com.android.artshoo.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adag.artshoo.R;
import com.android.artshoo.player.VideoPlayerManager;
import com.google.android.exoplayer2.ui.PlayerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class FullscreenVideoActivity extends AppCompatActivity {

    /**
     * The handler is created along with the activity on the UI thread, so both runnables run there
     * and can touch views.
     */
    private final Handler handler = new Handler();
    private final Runnable hideSystemUiRunnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            // Delayed removal of status and navigation bar flags
            enclosingLayout.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    };
    /**
     * The first hide step fires 100 ms after scheduleDelayedHide and posts hideSystemUiRunnable
     * 300 ms later. The bars therefore disappear about 400 ms after onPostCreate.
     */
    private final Runnable delayedHideRunnable = () -> hideSystemUi();
    private View enclosingLayout;
    /**
     * Stays false unless the launching Intent sets "video_release". When false, destroying this
     * screen leaves the shared player unreleased.
     */
    private boolean releaseOnDestroy = false;
    private String videoUri;
    private TextView titleView;

    private void scheduleDelayedHide() {
        // Removing any pending callback first means a repeated call restarts the 100 ms wait
        // instead of queueing several hides.
        handler.removeCallbacks(delayedHideRunnable);
        handler.postDelayed(delayedHideRunnable, 100);
    }

    private void hideSystemUiDelayed() {
        handler.postDelayed(hideSystemUiRunnable, 300);
    }

    private void hideSystemUi() {
        hideSystemUiDelayed();
    }

    private void onExitClicked(View view) {
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is locked to landscape before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_fullscreen_video);
        titleView = findViewById(R.id.textViewVideoTitle);
        enclosingLayout = findViewById(R.id.enclosing_layout);
        PlayerView videoPlayerView = findViewById(R.id.player_view);
        titleView.setText(getIntent().getStringExtra("video_title"));
        videoUri = getIntent().getStringExtra("video_uri");
        releaseOnDestroy = getIntent().getBooleanExtra("video_release", false);
        // The player is keyed by videoUri. onPause, onResume and onDestroy use the same key to
        // reach this same player.
        VideoPlayerManager.getInstance(videoUri).attachToView(this, videoPlayerView);
        View playerControlView = videoPlayerView.findViewById(R.id.exo_controller);
        ImageView buttonExitFullScreen = playerControlView.findViewById(R.id.textViewFullScreen);
        ImageView textViewDownload = playerControlView.findViewById(R.id.textViewDownload);
        // The download control in the player's controls is hidden on this screen.
        textViewDownload.setVisibility(View.GONE);
        // The exit button simply finishes the activity. onPause then pauses playback, and
        // onDestroy releases the player if requested.
        buttonExitFullScreen.setOnClickListener(v -> onExitClicked(v));

    }

    @Override
    protected void onDestroy() {
        if (releaseOnDestroy) {
            VideoPlayerManager.getInstance(videoUri).release();
        }
        super.onDestroy();
        // The fade pair is applied as the activity is torn down, matching the fade used when
        // screens open the player.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance(videoUri).pause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        scheduleDelayedHide();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerManager.getInstance(videoUri).play();
    }

}
