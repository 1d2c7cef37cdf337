/*
 * Binds the four view fields of a Rating fragment and routes the save button's clicks to
 * onClickSave. The button view is kept in its own field so that unbind can remove the click
 * listener as well as clear the fields. unbind throws if run twice.
 */
package com.android.artshoo.ui.course_fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.adag.artshoo.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class Rating_ViewBinding implements Unbinder {
    private Rating target;

    private View saveButtonView;

    public Rating_ViewBinding(final Rating rating, View view) {
        this.target = rating;
        rating.recyclerViewPComments = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.recyclerViewPComments, "field 'recyclerViewPComments'", RecyclerView.class);
        rating.ratingBar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
        rating.editTextComment = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.editTextComment, "field 'editTextComment'", EditText.class);
        // The button is first looked up as a plain View, so one lookup serves both the click
        // listener and the cast to Button.
        saveButtonView = butterknife.internal.Utils.findRequiredView(view, R.id.buttonSave, "field 'buttonSave' and method 'onClickSave'");
        rating.buttonSave = butterknife.internal.Utils.castView(saveButtonView, R.id.buttonSave, "field 'buttonSave'", Button.class);
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap calls onClickSave once.
        saveButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                rating.onClickSave();
            }
        });
    }

    @Override
    public void unbind() {
        Rating target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewPComments = null;
        target.ratingBar = null;
        target.editTextComment = null;
        target.buttonSave = null;

        // Removing the listener drops the anonymous handler, which holds a reference to the
        // fragment.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
