/*
 * Shows a zoomable, swipeable full-screen gallery for a list of Gallery items passed in the
 * launching intent, opened at a chosen image. onCreate unwraps the list stored under "gallery" and
 * the index under "pos". When the list is null or empty it closes the screen at once. Otherwise it
 * builds a ScrollGalleryView with thumbnail size 100 and zoom on, adds one image page per item's
 * image URL in list order, then selects the start index. The other overrides give the
 * DrawerActivity base its layout, toolbar and title view ids and a fixed title.
 */
package com.android.artshoo.ui;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.android.artshoo.models.networkModels.Gallery;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.veinhorn.scrollgalleryview.builder.GalleryBuilder;
import com.veinhorn.scrollgalleryview.builder.GallerySettings;
import com.veinhorn.scrollgalleryview.builder.GallerySettingsBuilder;

import java.util.ArrayList;
import java.util.List;

import ogbe.ozioma.com.glideimageloader.dsl.DSL;

import org.parceler.Parcels;

public class GalleryActivity extends DrawerActivity {
    List<Gallery> galleries = new ArrayList<>();
    /**
     * Stays 0 when the intent carries no "pos" extra, which opens the first image.
     */
    int startPosition = 0;
    @BindView(R.id.scroll_gallery_view)
    ScrollGalleryView galleryView;

    @Override
    protected int getDrawerLayoutId() {
        return 0;
    }

    @Override
    protected int getRecyclerViewId() {
        return 0;
    }

    @Override
    protected int getMenuButtonId() {
        return 0;
    }

    @Override
    protected int getErrorViewId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getTitleViewId() {
        return R.id.textViewTitle;
    }

    @Override
    protected String getScreenTitle() {
        return "گالری تصاویر";
    }

    @Override
    protected void onMenuItemSelected(int itemId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.galleries = Parcels.unwrap(getIntent().getParcelableExtra("gallery"));
        this.startPosition = getIntent().getIntExtra("pos", 0);
        if (this.galleries == null || this.galleries.size() <= 0) {
            finish();
            // finish() does not end onCreate, so this return keeps the builder code from running
            // on a missing or empty list.
            return;
        }
        GalleryBuilder galleryBuilder = ScrollGalleryView.from(this.galleryView);
        GallerySettingsBuilder config = GallerySettings.from(getSupportFragmentManager());
        config.thumbnailSize(100);
        config.enableZoom(true);
        galleryBuilder.settings(config.build());
        galleryBuilder.onPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        ScrollGalleryView gallery = galleryBuilder.build();
        for (int i = 0; i < this.galleries.size(); i++) {
            // Pages are added in list order, so page i shows galleries.get(i).
            gallery.addMedia(DSL.image(this.galleries.get(i).getImage()));
        }
        // The index is a position in that same order: pos 2 selects the third image.
        gallery.setCurrentItem(this.startPosition);
    }
}
