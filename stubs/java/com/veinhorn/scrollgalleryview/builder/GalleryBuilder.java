// Stand-in for ScrollGalleryView's com.veinhorn.scrollgalleryview.builder.GalleryBuilder (library not served),
// with the members its callers use: settings(GallerySettings), onPageChangeListener(OnPageChangeListener)
// and build().
package com.veinhorn.scrollgalleryview.builder;

import androidx.viewpager.widget.ViewPager;

import com.veinhorn.scrollgalleryview.ScrollGalleryView;

public class GalleryBuilder {
    private final ScrollGalleryView galleryView;
    private GallerySettings settings;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public GalleryBuilder(ScrollGalleryView galleryView) {
        this.galleryView = galleryView;
    }

    public GalleryBuilder settings(GallerySettings settings) {
        this.settings = settings;
        return this;
    }

    public GalleryBuilder onPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    /** Applies the settings and the listener to the view and returns it. */
    public ScrollGalleryView build() {
        if (settings != null) {
            galleryView.setThumbnailSize(settings.getThumbnailSize());
            galleryView.setZoom(settings.isZoomEnabled());
        }
        galleryView.setOnPageChangeListener(onPageChangeListener);
        return galleryView;
    }
}
