/*
 * Shows a course list handed over in the launching Intent as a two-column grid, and opens the
 * course screen when an item is tapped. onCreate runs the DrawerActivity setup first, then
 * configures the grid and sets the title from the "title" extra. It then unwraps the courses and
 * hands them to showCourses, which builds the adapter. A tap is resolved by its position in that
 * adapter's list.
 */
package com.android.artshoo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.CategoryCourseListFitAdapter;
import com.android.artshoo.models.networkModels.Course;
import com.android.artshoo.player.RecyclerItemClickListener;

import java.util.List;

import org.parceler.Parcels;

public class CourseListByTermActivity extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerViewPosts)
    public RecyclerView recyclerViewPosts;

    private List<Course> courses;
    private CategoryCourseListFitAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_list;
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
        return "";
    }

    @Override
    protected int getMenuButtonId() {
        return 0;
    }

    @Override
    protected int getDrawerLayoutId() {
        return 0;
    }

    @Override
    protected int getErrorViewId() {
        return R.id.errorView;
    }

    @Override
    protected int getRecyclerViewId() {
        return 0;
    }

    @Override
    protected void onMenuItemSelected(int itemId) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A span count of 2 places two items per row, so five courses fill rows of 2, 2 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerViewPosts.setLayoutManager(layoutManager);
        recyclerViewPosts.setItemAnimator(new DefaultItemAnimator());

        setTitleText(getIntent().getStringExtra("title"));

        // The course list comes only from the "Courses" extra, passed through Parcels.unwrap. The activity
        // has no other source for it.
        courses = Parcels.unwrap(getIntent().getParcelableExtra("Courses"));

        // The listener is registered before showCourses runs, but it only reads adapter when a tap
        // arrives, and by then the same onCreate has set it.
        recyclerViewPosts.addOnItemTouchListener(new RecyclerItemClickListener(CourseListByTermActivity.this, (view, position) -> CourseListByTermActivity.this.openCourseDetail(view, position)));
        // The unwrapped list goes to the adapter as is; if the extra holds no list, the adapter
        // receives that result.
        showCourses(courses);

    }

    /**
     * Each call clears the error view and replaces any earlier adapter with a new one built from
     * the given list.
     */
    private void showCourses(List<Course> courses) {
        hideErrorView();
        adapter = new CategoryCourseListFitAdapter(courses, CourseListByTermActivity.this);
        recyclerViewPosts.setAdapter(adapter);
    }

    /**
     * Looks up the tapped course by position in the adapter's list. Its id and title go out under
     * the keys "courceId" and "courceName", spelled exactly as here, so the receiver must read the
     * same keys. The screen change uses a fade in and fade out.
     */
    private void openCourseDetail(View view, int position) {
        Intent intent = new Intent(this, CourseActivity.class);
        intent.putExtra("courceId", adapter.getCourses().get(position).getId());
        intent.putExtra("courceName", adapter.getCourses().get(position).getTitle());
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Meets the OnRefreshListener contract with no action, so a refresh request reloads nothing.
     */
    @Override
    public void onRefresh() {

    }
}
