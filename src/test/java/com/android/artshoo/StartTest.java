/*
 * Launches the app through the splash against the test server from AppTestBase and checks the home
 * screen's package list. It does this once with a reachable server and once with a server that
 * cannot be reached.
 */
package com.android.artshoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.adag.artshoo.R;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.ui.MainActivity;

import org.junit.Test;

/** Job 1: the launcher's splash fetches the packages and opens the home screen with them. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherReachesHomeWithTheServersPackages() throws Exception {
        MainActivity main = launch();
        RecyclerView packages = main.findViewById(R.id.recyclerViewBottomSheet);
        // The server set up for these tests holds two packages, so the list shows two rows.
        assertEquals(2, packages.getAdapter().getItemCount());
        String shown = shownText(packages);
        assertTrue(shown, shown.contains(" پکیج کامل \nپکیج جامع سیاه قلم\n"));   // the full package is labelled
        // The second package shows its title with no full-package label in front of it.
        assertTrue(shown, shown.contains("\nپکیج رنگ روغن\n") && !shown.contains("کامل \nپکیج رنگ روغن"));
    }

    @Test
    public void failedFetchStillOpensHomeWithNoPackages() throws Exception {
        // Points the app at a local port where the fetch fails; the splash must still open the
        // home screen.
        pointAppAt("http://127.0.0.1:9/");
        MainActivity main = launch();
        RecyclerView packages = main.findViewById(R.id.recyclerViewBottomSheet);
        assertEquals(0, packages.getAdapter().getItemCount());
    }
}
