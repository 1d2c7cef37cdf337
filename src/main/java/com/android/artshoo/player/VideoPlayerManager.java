/*
 * Keeps one ExoPlayer-backed manager per video URL string so one playback can be moved between
 * PlayerViews. getInstance looks up or creates the manager in a static map. attachToView builds
 * and prepares the player on first attach, then points it at the given view's surface and starts
 * playback. play and pause only toggle play-when-ready and do nothing before the first attach.
 * release frees the player and drops the map entry, so the next getInstance for that URL makes a
 * fresh manager.
 */
package com.android.artshoo.player;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;

import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerManager {

    private Uri uri;
    private SimpleExoPlayer player;
    /**
     * One manager per exact URL string. Entries stay until their own release().
     */
    private static Map<String, VideoPlayerManager> instances = new HashMap<>();

    private VideoPlayerManager(String videoUrl) {
        uri = Uri.parse(videoUrl);
    }

    public static VideoPlayerManager getInstance(String videoUrl) {

        // Lookup is by exact string, so two different spellings of one address get separate
        // managers and players.
        VideoPlayerManager videoPlayerManager = instances.get(videoUrl);
        if (videoPlayerManager == null) {
            videoPlayerManager = new VideoPlayerManager(videoUrl);
            instances.put(videoUrl, videoPlayerManager);
        }
        return videoPlayerManager;
    }

    public void pause() {
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
        }
    }

    public void play() {
        if (this.player != null) {
            this.player.setPlayWhenReady(true);
        }
    }

    public void attachToView(Context context, PlayerView playerView) {
        if (context != null && playerView != null) {
            // The player and its progressive media source are built once per manager; later
            // attaches reuse the prepared player and its position.
            if (player == null) {
                player = new SimpleExoPlayer.Builder(context).setTrackSelector(new DefaultTrackSelector(context)).build();

                playerView.setControllerHideOnTouch(true);
                DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context,
                        Util.getUserAgent(context, "exampleplayer"));
                ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));
                this.player.prepare(source);
            }
            this.player.clearVideoSurface();
            // The cast requires the PlayerView's video surface to be a SurfaceView; any other
            // surface type throws ClassCastException here.
            this.player.setVideoSurfaceView((SurfaceView) playerView.getVideoSurfaceView());
            // Seeks one millisecond past the current position right after the surface switch, e.g.
            // from 5000 ms to 5001 ms.
            this.player.seekTo(this.player.getCurrentPosition() + 1L);
            this.player.setPlayWhenReady(true);
            playerView.setPlayer(this.player);
        }
    }

    public void release() {
        if (this.player != null) {
            this.player.release();
        }
        this.player = null;
        // Removes the map entry whose value is this manager, which frees the URL key even though
        // the manager does not keep its own key string.
        instances.values().remove(this);
    }
}
