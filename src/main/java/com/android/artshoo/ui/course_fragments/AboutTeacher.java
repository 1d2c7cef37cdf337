/*
 * Shows a teacher's name, bio and profile picture in a fragment. Either factory packs three
 * strings and a "pr" flag into the argument bundle. onCreateView inflates the layout and binds the
 * three views, and onActivityCreated, which runs after it, copies the bundle into them. The "pr"
 * flag decides whether profileUrl is loaded as given or appended to a fixed site prefix.
 */
package com.android.artshoo.ui.course_fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adag.artshoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AboutTeacher extends Fragment {

    @BindView(R.id.textViewFullName)
    public TextView textViewFullName;

    @BindView(R.id.textViewBio)
    public TextView textViewBio;

    @BindView(R.id.simpleDraweeView)
    public SimpleDraweeView simpleDraweeView;


    /**
     * Stores "pr" as false, so the picture address is always the fixed prefix followed by
     * profileUrl.
     */
    public static AboutTeacher newInstance(String bio, String profileUrl, String name) {
        AboutTeacher fragment = new AboutTeacher();
        Bundle args = new Bundle();
        args.putString("bio", bio);
        args.putString("profileUrl", profileUrl);
        args.putString("name", name);
        args.putBoolean("pr", false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the same keys as newInstance; pass pr as true when profileUrl is already a complete
     * address.
     */
    public static AboutTeacher newInstanceWithFlag(String bio, String profileUrl, String name, boolean pr) {
        AboutTeacher fragment = new AboutTeacher();
        Bundle args = new Bundle();
        args.putString("bio", bio);
        args.putBoolean("pr", pr);
        args.putString("profileUrl", profileUrl);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        textViewFullName.setText(getArguments().getString("name"));
        textViewBio.setText(getArguments().getString("bio"));


        // With pr false and profileUrl "img/t.jpg", the parsed address is the prefix followed by
        // img/t.jpg. With pr true, the string is parsed unchanged.
        Uri imageUri = Uri.parse(getArguments().getBoolean("pr") ? getArguments().getString("profileUrl") : "https://artshoo.ir/" + getArguments().getString("profileUrl"));
        simpleDraweeView.setImageURI(imageUri);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_teacher, container, false);
        // Must run before onActivityCreated, which writes into the bound fields.
        ButterKnife.bind(this, view);
        return view;

    }
}
