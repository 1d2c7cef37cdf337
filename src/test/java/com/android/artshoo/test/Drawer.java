package com.android.artshoo.test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.adag.artshoo.R;
import com.android.artshoo.ui.MainActivity;

import java.time.Duration;

/**
 * The home screen's drawer rows. Its open/close animation only moves when the view tree is drawn,
 * so tests take a row through the drawer adapter's click rather than through the animation.
 */
public final class Drawer {
    private Drawer() {
    }

    /** The row of buildDrawerMenu's entry at that position. */
    public static View row(MainActivity main, int position) {
        RecyclerView menu = main.findViewById(R.id.recyclerViewMenu);
        menu.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return menu.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the entry at that position. */
    public static void entry(MainActivity main, int position) {
        row(main, position).performClick();
    }
}
