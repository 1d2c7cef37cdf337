package com.android.artshoo.test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.player.VideoPlayerManager;
import com.google.android.exoplayer2.Player;
import com.pixplicity.easyprefs.library.Prefs;
import com.android.artshoo.ui.MainActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.CourseServer;

/**
 * Base of the app's tests: runs them in Robolectric against the course-server stand-in, which it
 * starts once per sandbox and points the app at through the "artshoo.baseUrl" setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static {
        // Retrofit hands replies to the main thread only on Android's VM, which it knows by this name.
        System.setProperty("java.vm.name", "Dalvik");
        // The app fetches images, lessons and avatars from its fixed https media hosts; here the
        // course-server stand-in serves them, so https requests go to it, path kept.
        if (System.getProperty("artshoo.mediaRedirect") == null) {
            System.setProperty("artshoo.mediaRedirect", "on");
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL(System.getProperty("artshoo.baseUrl") + url.getFile().replaceFirst("^/+", ""))
                            .openConnection();
                }
            });
        }
    }

    protected static CourseServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = CourseServer.start(0);
            System.setProperty("artshoo.baseUrl", server.baseUrl());
        }
    }

    /**
     * Each test starts signed out with a fresh Retrofit and no video players: the app keeps its
     * Retrofit (and the main looper handler its replies go through) and its players in static
     * fields, and the preferences in EasyPrefs'. A player kept from an earlier test would run on
     * that test's clock.
     */
    @Before
    @SuppressWarnings("unchecked")
    public void freshApp() throws Exception {
        Prefs.clear();
        pointAppAt(null);
        Field players = VideoPlayerManager.class.getDeclaredField("instances");
        players.setAccessible(true);
        for (VideoPlayerManager player : new ArrayList<>(((Map<String, VideoPlayerManager>) players.get(null)).values())) {
            player.release();
        }
    }

    /** Runs what a test left posted, such as ButterKnife re-enabling clicks after the last one. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Points RetrofitClient at another base URL (e.g. a closed port); null goes back to the server. */
    protected static void pointAppAt(String baseUrl) throws Exception {
        System.setProperty("artshoo.baseUrl", baseUrl == null ? server.baseUrl() : baseUrl);
        Field retrofit = RetrofitClient.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, null);
    }

    /** Runs the main looper (network replies arrive on it) until the condition holds; 10 s at most. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached in 10 s");
    }

    /** Lets the main looper's clock run on, for delayed posts such as the splash's wait. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets the clock run until the player settles (ready, ended or failed), then sees that it plays:
     * no error, and its position moving on.
     */
    protected static void assertPlays(Player player) {
        waitUntil(() -> {
            idleFor(50);
            return player.getPlayerError() != null || player.getPlaybackState() == Player.STATE_READY
                    || player.getPlaybackState() == Player.STATE_ENDED;
        });
        assertNull(player.getPlayerError());
        assertTrue(player.getPlayWhenReady());
        long from = player.getCurrentPosition();
        // The player's own thread runs in real time, so the clock runs on until it has caught up.
        waitUntil(() -> {
            idleFor(50);
            return player.getPlayerError() != null || player.getCurrentPosition() > from;
        });
        assertNull(player.getPlayerError());
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity that the given one has started, as Android would, and returns it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        assertNotNull(intent.getComponent());
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Starts the app from the manifest's launcher entry and follows it to the home screen. */
    protected static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", launcher);
        Class<? extends Activity> start =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(start, launcher).setup().get();
        idleFor(2600);
        return follow(splash, MainActivity.class);
    }

    /** Every text shown in the view tree, one line each. */
    protected static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
