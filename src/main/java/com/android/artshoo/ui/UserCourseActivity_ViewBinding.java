/*
 * ButterKnife binding for UserCourseActivity. The constructor fills the activity's eight view
 * fields from source by id, and unbind sets them back to null. Because it assigns the fields
 * directly, they must stay non-private, and every id used here must exist in the layout passed as
 * source.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

public class UserCourseActivity_ViewBinding implements Unbinder {
    private UserCourseActivity target;

    /**
     * Each lookup throws, naming the field, when the id is missing or the view's class doesn't
     * match. A layout change therefore fails at binding time rather than later, when a field is
     * used.
     */
    public UserCourseActivity_ViewBinding(UserCourseActivity target, View source) {
        this.target = target;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,
                "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tabLayoutCourse = Utils.findRequiredViewAsType(source, R.id.tabLayoutCourse,
                "field 'tabLayoutCourse'", TabLayout.class);
        target.textViewVideoTitle = Utils.findRequiredViewAsType(source, R.id.textViewVideoTitle,
                "field 'textViewVideoTitle'", TextView.class);
        target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice,
                "field 'textViewPrice'", TextView.class);
        // The field relativeLayoutPrice is a LinearLayout. Each view class here must match both the
        // layout's view and the field's type in UserCourseActivity.
        target.relativeLayoutPrice = Utils.findRequiredViewAsType(source, R.id.relativeLayoutPrice,
                "field 'relativeLayoutPrice'", LinearLayout.class);
        target.viewPagerCourse = Utils.findRequiredViewAsType(source, R.id.viewPagerCourse,
                "field 'viewPagerCourse'", ViewPager.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.player,
                "field 'playerView'", PlayerView.class);
        // The relativeLayout field is bound to the id relativeLayoutContent, not to an id of the
        // same name.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayoutContent,
                "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UserCourseActivity target = this.target;
        // target doubles as the bound flag: clearing it first makes any second call throw instead
        // of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so they are not held
        // past unbinding.
        target.swipeRefreshLayout = null;
        target.tabLayoutCourse = null;
        target.textViewVideoTitle = null;
        target.textViewPrice = null;
        target.relativeLayoutPrice = null;
        target.viewPagerCourse = null;
        target.playerView = null;
        target.relativeLayout = null;
    }
}
