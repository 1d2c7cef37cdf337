// Stand-in for ScrollGalleryView's com.veinhorn.scrollgalleryview.builder.GallerySettings (library not served),
// with the member its callers use: static from(FragmentManager).
package com.veinhorn.scrollgalleryview.builder;

import androidx.fragment.app.FragmentManager;

/**
 * The settings a ScrollGalleryView is built with: thumbnail size in pixels (0 hides the strip)
 * and whether pages can be zoomed.
 */
public class GallerySettings {
    private final int thumbnailSize;
    private final boolean zoomEnabled;

    GallerySettings(int thumbnailSize, boolean zoomEnabled) {
        this.thumbnailSize = thumbnailSize;
        this.zoomEnabled = zoomEnabled;
    }

    /** The stand-in pages are plain views, so the manager is not kept. */
    public static GallerySettingsBuilder from(FragmentManager fragmentManager) {
        return new GallerySettingsBuilder();
    }

    public int getThumbnailSize() {
        return thumbnailSize;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }
}
