/*
 * ButterKnife binding for SplashScreenActivity. The constructor looks up four views in source and
 * assigns them straight to the activity's fields; unbind clears those fields, and it can succeed
 * only once.
 */
package com.android.artshoo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adag.artshoo.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
    private SplashScreenActivity target;

    public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted field name appears in that message. Note that the two pencil
        // fields come from the ids imageView4 and imageView5.
        target.imageViewPencil = Utils.findRequiredViewAsType(source, R.id.imageView4,
                "field 'imageViewPencil'", ImageView.class);
        target.imageViewPencil2 = Utils.findRequiredViewAsType(source, R.id.imageView5,
                "field 'imageViewPencil2'", ImageView.class);
        target.imageViewLogo = Utils.findRequiredViewAsType(source, R.id.imageViewLogo,
                "field 'imageViewLogo'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar,
                "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SplashScreenActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewPencil = null;
        target.imageViewPencil2 = null;
        target.imageViewLogo = null;
        target.progressBar = null;
    }
}
