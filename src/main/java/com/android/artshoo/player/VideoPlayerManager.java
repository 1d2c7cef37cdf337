package com.android.artshoo.player;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;

import com.google.android.exoplayer2.ui.PlayerView;

import d.g.a.b.j0;
import d.g.a.b.l_2;
import d.g.a.b.s0.o;
import d.g.a.b.v0.q;
import d.g.a.b.w0.g0;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerManager {

    private Uri uri;
    private j0 player;
    /**
     * One manager per exact URL string. Entries stay until release(), which clears every entry,
     * not just this one.
     */
    private static Map<String, VideoPlayerManager> instances = new HashMap<>();

    private VideoPlayerManager(String videoUrl) {
        uri = Uri.parse(videoUrl);
    }

    /**
     * The same URL string returns the same instance, so its player outlives any single view.
     */
    public static VideoPlayerManager getInstance(String videoUrl) {

        VideoPlayerManager videoPlayerManager = instances.get(videoUrl);
        if (videoPlayerManager == null) {
            videoPlayerManager = new VideoPlayerManager(videoUrl);
            instances.put(videoUrl, videoPlayerManager);
        }
        return videoPlayerManager;
    }

    public void pause() {
        if (this.player != null) {
            this.player.l();
            this.player.e(false);
        }
    }

    public void play() {
        if (this.player != null) {
            this.player.e(true);
        }
    }

    public void attachToView(Context context, PlayerView playerView) {
        if (context != null && playerView != null) {
            // The player and its media source are built once per manager. Later attaches reuse
            // them and only rebind the surface and the view.
            if (player == null) {
                player = l_2.g(context, new d.g.a.b.u0.c_2());

                playerView.setControllerHideOnTouch(true);
                q factory = new q(context,
                        g0.G(context, "exampleplayer"));
                o source = new o.b_2(factory).a(uri);
                this.player.r0(source);
            }
            this.player.o0();
            this.player.y((SurfaceView) playerView.getVideoSurfaceView());
            this.player.U(this.player.P() + 1L);
            this.player.e(true);
            playerView.setPlayer(this.player);
        }
    }

    public void release() {
        if (this.player != null) {
            this.player.t0();
        }
        // Cleared even when already null, so the next attachToView builds a fresh player.
        this.player = null;
        instances.clear();
    }
}
