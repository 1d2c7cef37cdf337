// Stand-in for ScrollGalleryView's com.veinhorn.scrollgalleryview.builder.GalleryBuilder (library not served),
// under the minified names its callers use: b(GallerySettings) = settings, c(OnPageChangeListener) =
// onPageChangeListener, a() = build.
package com.veinhorn.scrollgalleryview.g;

import androidx.viewpager.widget.ViewPager;

import com.veinhorn.scrollgalleryview.ScrollGalleryView;

public class b_2 {
    private final ScrollGalleryView galleryView;
    private d_2 settings;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public b_2(ScrollGalleryView galleryView) {
        this.galleryView = galleryView;
    }

    /** settings(GallerySettings) */
    public b_2 b(d_2 settings) {
        this.settings = settings;
        return this;
    }

    /** onPageChangeListener(ViewPager.OnPageChangeListener) */
    public b_2 c(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    /** build(): applies the settings and the listener to the view and returns it. */
    public ScrollGalleryView a() {
        if (settings != null) {
            galleryView.setThumbnailSize(settings.getThumbnailSize());
            galleryView.setZoom(settings.isZoomEnabled());
        }
        galleryView.setOnPageChangeListener(onPageChangeListener);
        return galleryView;
    }
}
