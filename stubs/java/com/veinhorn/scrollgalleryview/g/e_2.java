// Stand-in for ScrollGalleryView's com.veinhorn.scrollgalleryview.builder.GallerySettingsBuilder (library not
// served), under the minified names its callers use: c(int) = thumbnailSize, b(boolean) = enableZoom, a() = build.
package com.veinhorn.scrollgalleryview.g;

public class e_2 {
    private int thumbnailSize;
    private boolean zoomEnabled;

    e_2() {
    }

    /** thumbnailSize(int): the side of each thumbnail, in pixels. */
    public e_2 c(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
        return this;
    }

    /** enableZoom(boolean) */
    public e_2 b(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        return this;
    }

    /** build() */
    public d_2 a() {
        return new d_2(thumbnailSize, zoomEnabled);
    }
}
