// Stand-in for ScrollGalleryView's com.veinhorn.scrollgalleryview.builder.GallerySettings (library not served),
// under the minified name its callers use: static a(FragmentManager) = from(FragmentManager).
package com.veinhorn.scrollgalleryview.g;

import androidx.fragment.app.FragmentManager;

/**
 * The settings a ScrollGalleryView is built with: thumbnail size in pixels (0 hides the strip)
 * and whether pages can be zoomed.
 */
public class d_2 {
    private final int thumbnailSize;
    private final boolean zoomEnabled;

    d_2(int thumbnailSize, boolean zoomEnabled) {
        this.thumbnailSize = thumbnailSize;
        this.zoomEnabled = zoomEnabled;
    }

    /** from(FragmentManager): the stand-in pages are plain views, so the manager is not kept. */
    public static e_2 a(FragmentManager fragmentManager) {
        return new e_2();
    }

    public int getThumbnailSize() {
        return thumbnailSize;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }
}
