package com.android.artshoo.player;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A Listener class for a RecyclerView to detect when it should load more data.
 * This is a helper class so that creating infinite scrolling RecyclerViews is easy.
 */
abstract public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    RecyclerView.LayoutManager layoutManager;
    /**
     * Load more once fewer than this many items remain past the last visible position. With 20
     * items, the call fires when the last visible position reaches 16 (16 + 5 > 20).
     */
    private int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotal = 0;
    /**
     * Starts true so nothing is requested until the item count first grows above previousTotal.
     */
    private boolean loading = true;
    private int startingPage = 0;


    public EndlessScrollListener(RecyclerView.LayoutManager mLayoutManager) {
        this.layoutManager = mLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();

        // GridLayoutManager extends LinearLayoutManager, so it must be tested first. Any other
        // manager leaves lastVisibleItemPosition at 0.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions =
                    ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = findMax(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotal) {
            this.currentPage = this.startingPage;
            this.previousTotal = totalItemCount;
            // Only an empty list re-arms loading. A list that shrank but is not empty keeps its
            // current loading flag.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // The page is bumped before the callback, so with the default startingPage of 0 the
            // first request asks for page 1.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    /**
     * Returns the largest value, or 0 for an empty array. The first element seeds max, so
     * all-negative input still yields its largest element.
     */
    public int findMax(int[] positions) {
        int max = 0;
        for (int i = 0; i < positions.length; i++) {
            if (i == 0) {
                max = positions[i];
            } else if (positions[i] > max) {
                max = positions[i];
            }
        }
        return max;
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    /**
     * Call this after replacing the data set. With previousTotal at 0 and loading true, the next
     * scroll treats any non-empty list as freshly loaded.
     */
    public void reset() {
        this.currentPage = this.startingPage;
        this.previousTotal = 0;
        this.loading = true;
    }
}
