/*
 * Checks the next-page rule of EndlessScrollListener in isolation, on a bare RecyclerView inside a
 * plain Activity with an adapter of blank fixed-height rows. Each test builds a list with one
 * layout manager, scrolls, resizes the adapter, and records each page number onLoadMore reports.
 * The assertions compare both the order and the count of those requests. Every step idles the
 * looper so layout and scroll callbacks run before the next check.
 */
package com.android.artshoo.browse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.artshoo.player.EndlessScrollListener;
import com.android.artshoo.test.AppTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** EndlessScrollListener's next-page rule, on a RecyclerView of 100 px rows scrolled as a user does. */
public class NextPageRuleTest extends AppTestBase {

    /**
     * Page numbers in the order onLoadMore was called. A repeated request shows up as a duplicate
     * entry.
     */
    private final List<Integer> pages = new ArrayList<>();
    /**
     * One adapter whose count each test changes in place to grow, shrink or empty the list.
     */
    private final Rows rows = new Rows();
    private Activity host;
    private RecyclerView list;

    @Before
    public void openHost() {
        // A set-up Activity gives the list a window to lay out its rows in.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void show(RecyclerView.LayoutManager manager, int count) {
        list = new RecyclerView(host);
        list.setLayoutManager(manager);
        // Records pages instead of loading anything, so only the listener's decisions are
        // observed.
        list.addOnScrollListener(new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                pages.add(page);
            }
        });
        // The count is set before the adapter is attached, so the first layout already sees it.
        rows.count = count;
        list.setAdapter(rows);
        host.setContentView(list);
        idleFor(100);
    }

    private void scrollTo(int position) {
        list.scrollToPosition(position);
        idleFor(100);
    }

    private void resize(int count) {
        rows.count = count;
        // Makes the list lay out the new count before the next check.
        rows.notifyDataSetChanged();
        idleFor(100);
    }

    @Test
    public void theNextPageIsAskedOnceTheLastVisibleRowIsWithinFiveOfTheEnd() {
        show(new GridLayoutManager(host, 2), 20);
        scrollTo(15);                       // 15 + 5 is not past 20
        assertEquals(List.of(), pages);
        // 16 + 5 = 21 passes 20, so page 1 is asked for here.
        scrollTo(16);
        assertEquals(List.of(1), pages);
        scrollTo(19);                       // still loading: nothing more until the list grows
        assertEquals(List.of(1), pages);

        // Growing to 30 ends the pending load. Then 29 + 5 = 34 passes 30, so page 2 follows.
        resize(30);
        scrollTo(29);
        assertEquals(List.of(1, 2), pages);
    }

    @Test
    public void aListThatShrinksStartsAgainFromTheFirstPage() {
        show(new LinearLayoutManager(host), 20);
        scrollTo(19);
        assertEquals(List.of(1), pages);

        resize(10);                         // shrunk: pages start again, loading goes on until it grows
        scrollTo(9);
        assertEquals(List.of(1), pages);
        resize(12);
        // At 12 rows the list has grown past the shrunk 10, so a request is made again. Because
        // the pages restarted, it asks for page 1 again.
        scrollTo(11);
        assertEquals(List.of(1, 1), pages);

        resize(0);                          // emptied: loading ends, the next rows ask for page 1
        resize(3);
        // The three new rows lay out with the last one, row 2, within five of the end (2 + 5 = 7
        // passes 3). Page 1 is therefore asked for without any scroll.
        assertEquals(List.of(1, 1, 1), pages);
    }

    @Test
    public void aStaggeredGridUsesItsFurthestColumn() {
        show(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL), 28);
        scrollTo(24);                       // columns end at 22, 23, 24: only 24 + 5 is past 28
        assertEquals(List.of(1), pages);
    }

    /**
     * Each row is a blank View 100 px tall, which is enough for the layout manager to work out
     * visible positions.
     */
    private static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Left at package access so the test can set it directly before notifying the list.
         */
        int count;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
