// Stand-in for ScrollGalleryView's com.veinhorn.scrollgalleryview.ScrollGalleryView (library not served), with the
// members its callers use: static from(ScrollGalleryView), addMedia(MediaInfo), setCurrentItem(int), getCurrentItem().
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veinhorn.scrollgalleryview.builder.GalleryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of images (one Fresco SimpleDraweeView per page) over a strip of thumbnails. Pages are
 * swiped or picked by tapping a thumbnail; the current page is reported by getCurrentItem() and
 * to the page change listener; a tap on a page is reported to the image click listeners; with
 * zoom on, a page can be pinched to zoom.
 */
public class ScrollGalleryView extends LinearLayout {

    /** Hears a tap on the image at position. */
    public interface OnImageClickListener {
        void onClick(int position);
    }

    private static final float MAX_ZOOM = 4f;

    private final List<MediaInfo> media = new ArrayList<>();
    private final List<OnImageClickListener> imageClickListeners = new ArrayList<>();
    private final ViewPager viewPager;
    private final HorizontalScrollView thumbnailScrollView;
    private final LinearLayout thumbnailContainer;
    private final PagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private int thumbnailSize;
    private boolean zoomEnabled;

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        thumbnailScrollView = new HorizontalScrollView(context);
        thumbnailContainer = new LinearLayout(context);
        thumbnailContainer.setOrientation(HORIZONTAL);
        thumbnailScrollView.addView(thumbnailContainer);
        thumbnailScrollView.setVisibility(GONE);
        addView(thumbnailScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        pagerAdapter = new MediaPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                scrollToThumbnail(position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /** A builder that configures this view. */
    public static GalleryBuilder from(ScrollGalleryView galleryView) {
        return new GalleryBuilder(galleryView);
    }

    /** Appends one page (and its thumbnail). */
    public ScrollGalleryView addMedia(MediaInfo mediaInfo) {
        media.add(mediaInfo);
        pagerAdapter.notifyDataSetChanged();
        addThumbnail(media.size() - 1);
        return this;
    }

    /** Shows the page at position. */
    public ScrollGalleryView setCurrentItem(int position) {
        viewPager.setCurrentItem(position, false);
        scrollToThumbnail(viewPager.getCurrentItem());
        return this;
    }

    /** The index of the page shown. */
    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public ScrollGalleryView addOnImageClickListener(OnImageClickListener listener) {
        imageClickListeners.add(listener);
        return this;
    }

    /** Side of each thumbnail in pixels; 0 hides the thumbnail strip. */
    public ScrollGalleryView setThumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
        thumbnailContainer.removeAllViews();
        for (int i = 0; i < media.size(); i++) {
            addThumbnail(i);
        }
        return this;
    }

    public ScrollGalleryView setZoom(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        return this;
    }

    public ScrollGalleryView setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    private void addThumbnail(final int position) {
        if (thumbnailSize <= 0) {
            return;
        }
        SimpleDraweeView thumbnail = new SimpleDraweeView(getContext());
        thumbnail.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        thumbnail.setImageURI(media.get(position).getUri());
        thumbnail.setOnClickListener(v -> viewPager.setCurrentItem(position, true));
        thumbnailContainer.addView(thumbnail, new LayoutParams(thumbnailSize, thumbnailSize));
        thumbnailScrollView.setVisibility(VISIBLE);
    }

    private void scrollToThumbnail(int position) {
        if (position < thumbnailContainer.getChildCount()) {
            View thumbnail = thumbnailContainer.getChildAt(position);
            thumbnailScrollView.smoothScrollTo(thumbnail.getLeft(), 0);
        }
    }

    private View createPage(final int position) {
        final SimpleDraweeView page = new SimpleDraweeView(getContext());
        page.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        page.setImageURI(media.get(position).getUri());
        page.setOnClickListener(v -> {
            for (OnImageClickListener listener : new ArrayList<>(imageClickListeners)) {
                listener.onClick(position);
            }
        });
        if (zoomEnabled) {
            final ScaleGestureDetector detector = new ScaleGestureDetector(getContext(),
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector d) {
                            // Zoom here only rescales the whole page view about its centre,
                            // clamped between 1x and MAX_ZOOM, with no panning or double-tap zoom;
                            // the real library zooms each page with PhotoView, which also pans.
                            float scale = Math.max(1f, Math.min(MAX_ZOOM, page.getScaleX() * d.getScaleFactor()));
                            page.setScaleX(scale);
                            page.setScaleY(scale);
                            return true;
                        }
                    });
            final boolean[] pinched = {false};
            page.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    pinched[0] = false;
                }
                detector.onTouchEvent(event);
                if (event.getPointerCount() > 1) {
                    // A pinch belongs to the page, not to the pager's swipe, and is no tap.
                    pinched[0] = true;
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (pinched[0] && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    v.setPressed(false);
                    return true;
                }
                return false;
            });
        }
        return page;
    }

    private class MediaPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return media.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = createPage(position);
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
