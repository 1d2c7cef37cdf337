/*
 * Helpers that work a RecyclerView in a Robolectric test. count reads the adapter's size. tap
 * scrolls to a row, idles the main looper so that row is laid out, then sends a down and an up
 * touch at the row's centre, which a touch-based item listener takes as a tap.
 */
package com.android.artshoo.test;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/** Taps as a finger does: on a list row (the app's RecyclerItemClickListener). */
public final class Lists {
    private Lists() {
    }

    /**
     * Gives -1 rather than 0 when no adapter is set, so a caller can tell a list not yet filled
     * from an empty one.
     */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Without this idle the scroll and layout have not run, and findViewByPosition can give
        // null for a row that was off screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row at " + position, row);
        // getLeft and getTop are in the list's own coordinates, which are the ones
        // dispatchTouchEvent on the list expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
