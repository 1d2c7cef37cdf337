// Stand-in for ScrollGalleryView's com.veinhorn.scrollgalleryview.builder.GallerySettingsBuilder (library not
// served), with the members its callers use: thumbnailSize(int), enableZoom(boolean) and build().
package com.veinhorn.scrollgalleryview.builder;

public class GallerySettingsBuilder {
    private int thumbnailSize;
    private boolean zoomEnabled;

    GallerySettingsBuilder() {
    }

    /** The side of each thumbnail, in pixels. */
    public GallerySettingsBuilder thumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
        return this;
    }

    public GallerySettingsBuilder enableZoom(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        return this;
    }

    public GallerySettings build() {
        return new GallerySettings(thumbnailSize, zoomEnabled);
    }
}
