/*
 * Drives the gallery from the home icon through a category's images to the download button and the
 * full-screen viewer, and checks that a denied storage permission queues nothing. The
 * DownloadManager shadow records every enqueued request, so both tests count and inspect them.
 * Dexter asks for the permission in its own activity when it is not granted, which the second test
 * follows and answers with a denial.
 */
package com.android.artshoo.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adag.artshoo.R;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.ui.GalleryActivity;
import com.android.artshoo.ui.GalleryFetchImageActivity;
import com.android.artshoo.ui.GalleryListActivity;
import com.android.artshoo.ui.MainActivity;
import com.karumi.dexter.DexterActivity;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 21: home → gallery categories → a category's images → download / full-screen viewer. */
public class GalleryTest extends AppTestBase {

    /**
     * Sends a real down and up 5 px inside the view's top-left corner in window coordinates,
     * dispatched from the root so the touch goes through the whole view tree as a finger would; 50
     * ms apart keeps it a tap, well under the long-press delay.
     */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
    }

    @Test
    public void categoryImagesDownloadTheShownOneAndOpenTheViewerThere() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.imageView).performClick();
        GalleryListActivity list = follow(main, GalleryListActivity.class);
        RecyclerView categories = list.recyclerViewPosts;
        // Three category rows must be laid out before the second one can be tapped.
        waitUntil(() -> categories.getAdapter() != null && categories.getChildCount() == 3);
        tap(categories.getChildAt(1));

        GalleryFetchImageActivity images = follow(list, GalleryFetchImageActivity.class);
        assertTrue(shownText(images.getWindow().getDecorView()).contains("آثار اساتید"));
        ScrollGalleryView gallery = images.findViewById(R.id.scroll_gallery_view);
        // The gallery's first child is used as its pager, whose children are the image pages.
        ViewGroup pager = (ViewGroup) gallery.getChildAt(0);
        waitUntil(() -> pager.getChildCount() > 0);
        gallery.setCurrentItem(2);

        // Granting the permission up front lets the download go ahead without Dexter's request
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        images.findViewById(R.id.downloadImageview).performClick();
        waitUntil(() -> "عکس در حال دانلود میباشد".equals(ShadowToast.getTextOfLatestToast()));
        DownloadManager downloads = (DownloadManager) images.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The queued URI names the image on the third page, so the download follows the shown
        // item, not the first.
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString().endsWith("images/gallery-7.png"));

        idleFor(500);
        // The shown page is the child whose left edge equals the pager's scroll offset; if none
        // matches, shown stays null and the click throws.
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        shown.performClick();
        GalleryActivity viewer = follow(images, GalleryActivity.class);
        // The viewer opens on the same index, 2, that the images screen showed.
        assertEquals(2, ((ScrollGalleryView) viewer.findViewById(R.id.scroll_gallery_view)).getCurrentItem());
    }

    @Test
    public void deniedStoragePermissionDownloadsNothing() {
        // The images screen is built directly with the category extras the list would pass,
        // skipping the home and list screens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryFetchImageActivity.class)
                .putExtra("catId", 2L).putExtra("catName", "آثار اساتید");
        GalleryFetchImageActivity images = Robolectric.buildActivity(GalleryFetchImageActivity.class, intent).setup().get();
        ScrollGalleryView gallery = images.findViewById(R.id.scroll_gallery_view);
        waitUntil(() -> ((ViewGroup) gallery.getChildAt(0)).getChildCount() > 0);
        images.findViewById(R.id.downloadImageview).performClick();
        // With the permission not granted, the download click starts Dexter's request activity.
        DexterActivity ask = follow(images, DexterActivity.class);
        ask.onRequestPermissionsResult(42, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[] {PackageManager.PERMISSION_DENIED});
        waitUntil(() -> "برای دانلود عکس باید این دسترسی را قبول کنید.".equals(ShadowToast.getTextOfLatestToast()));
        DownloadManager downloads = (DownloadManager) images.getSystemService(Context.DOWNLOAD_SERVICE);
        // After the denial the app shows its toast and no request is enqueued.
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }
}
