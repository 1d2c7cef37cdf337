/*
 * Shows a link string, passed in as an argument, in a text box. The factory stores it under
 * "courseRefferLink". onCreateView inflates the layout and binds the box, and onActivityCreated
 * copies the argument into it.
 */
package com.android.artshoo.ui.course_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adag.artshoo.R;

public class Reffer extends Fragment {
    @BindView(R.id.refferLink)
    public EditText referLink;

    /**
     * Holds the argument after onActivityCreated; it is null when the key was absent, and setText
     * then leaves the box empty.
     */
    private String link = "";

    public static Reffer newInstance(String link) {
        Reffer fragment = new Reffer();
        Bundle args = new Bundle();
        args.putString("courseRefferLink", link);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        link = getArguments().getString("courseRefferLink");
        referLink.setText(link);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the reffer_dialog layout, whose refferLink view must be an EditText for binding to
        // succeed.
        View view = inflater.inflate(R.layout.reffer_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;

    }
}
