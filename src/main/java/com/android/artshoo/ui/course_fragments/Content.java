/*
 * Shows a course's lessons, or a package's courses, in a list and acts on taps. The factories
 * store the lesson list and, for packages, the course list and flag as Parcels-wrapped arguments.
 * onActivityCreated unwraps them and sets up the list with a touch listener. A tap on a video row
 * reports its path and title to the host activity through VideoSelectionListener, which onAttach
 * looks up. In package mode a tap opens CourseActivity for the course at the same index. Otherwise
 * a tap on a file row downloads the file through DownloadManager once storage permission is
 * granted.
 */
package com.android.artshoo.ui.course_fragments;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.CourseContentAdapter;
import com.android.artshoo.models.networkModels.Course;
import com.android.artshoo.models.networkModels.CourseContent;
import com.android.artshoo.player.RecyclerItemClickListener;
import com.android.artshoo.ui.CourseActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcels;

public class Content extends Fragment {
    @BindView(R.id.recyclerViewContent)
    public RecyclerView recyclerViewcontent;
    /**
     * Positions in this list match adapter rows, because the same list is passed to
     * CourseContentAdapter and indexed by the tapped position.
     */
    private List<CourseContent> courseContents = new ArrayList<>();
    /**
     * Read by position in package mode, so it must hold an entry at every row index that can be
     * tapped.
     */
    private List<Course> courses = new ArrayList<>();
    /**
     * Set in onAttach; stays null when the activity does not implement the interface.
     */
    private VideoSelectionListener listener;
    private boolean isPackage = false;

    /**
     * Writes neither "courses" nor "isPackage", so isPackage reads back as false in
     * onActivityCreated.
     */
    public static Content newInstance(List<CourseContent> courseContent) {
        Content fragment = new Content();
        Bundle args = new Bundle();
        // Whatever goes in here must be readable by Parcels.unwrap under the same key in
        // onActivityCreated.
        args.putParcelable("courseContent", Parcels.wrap(courseContent));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both lists travel through the bundle wrapped by Parcels and are unwrapped under the same
     * keys in onActivityCreated.
     */
    public static Content newPackageInstance(List<CourseContent> courseContent, boolean isPackage, List<Course> courses) {
        Content fragment = new Content();
        Bundle args = new Bundle();
        args.putParcelable("courseContent", Parcels.wrap(courseContent));
        args.putBoolean("isPackage", isPackage);
        args.putParcelable("courses", Parcels.wrap(courses));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        courseContents = Parcels.unwrap(getArguments().getParcelable("courseContent"));
        // This value is read only when isPackage is true, and newInstance never sets that flag.
        courses = Parcels.unwrap(getArguments().getParcelable("courses"));
        isPackage = getArguments().getBoolean("isPackage");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewcontent.setLayoutManager(layoutManager);
        recyclerViewcontent.setItemAnimator(new DefaultItemAnimator());
        recyclerViewcontent.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        CourseContentAdapter courseAdapter = new CourseContentAdapter(courseContents, getContext());
        recyclerViewcontent.setAdapter(courseAdapter);
        // The listener turns a touch into an adapter position, and every branch below indexes the
        // lists with that position.
        recyclerViewcontent.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Video rows (isFile false) go to the listener with a title joined by " / ". For
                // example, section "Intro" and lesson "Brushes" give "Intro / Brushes".
                if (listener != null && !courseContents.get(position).isFile())
                    listener.onVideoSelected(courseContents.get(position).getContent().getVideoPath(), courseContents.get(position).getSectionTitle() + " / " + courseContents.get(position).getLeassonTitle());
                // In package mode, the same position indexes courses. The tapped course's id and
                // title go to CourseActivity under the keys "courceId" and "courceName", and the
                // receiver must read them with that spelling. This check follows the video branch,
                // so a non-file row in package mode both notifies the listener and opens the
                // activity.
                if (isPackage) {
                    Intent intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("courceId", courses.get(position).getId());
                    intent.putExtra("courceName", courses.get(position).getTitle());
                    startActivity(intent);
                    // Replaces the default transition with a fade; it has to follow startActivity
                    // to affect this launch.
                    getActivity().overridePendingTransition(
                            android.R.anim.fade_in, android.R.anim.fade_out
                    );
                }

                // Downloads happen only outside package mode and only for file rows. Dexter checks
                // WRITE_EXTERNAL_STORAGE first and then calls one of the three callbacks below.
                if (!isPackage && courseContents.get(position).isFile()) {
                    Dexter.withContext(getContext()).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            try {
                                // The random UUID makes each download's title and file name
                                // distinct when the same attachment is fetched more than once.
                                String uuid = UUID.randomUUID().toString();
                                DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                                Uri url = Uri.parse(courseContents.get(position).getAttachmentUrl());
                                // Only the last segment of the URL path is used for the name.
                                // getPath excludes any query string.
                                File filePath = new File(url.getPath());
                                String extension = url.getPath();
                                // For a path ending in notes/b.pdf, the file is saved in Pictures
                                // as /b.pdf<uuid>.pdf. If the path has no dot, lastIndexOf returns
                                // -1, substring throws, and the catch shows the error toast.
                                extension = extension.substring(extension.lastIndexOf("."));
                                DownloadManager.Request request = new DownloadManager.Request(url);
                                // Allows Wi-Fi and mobile networks but not roaming. The system
                                // notification appears while the file downloads and stays after it
                                // completes.
                                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                                        .setAllowedOverRoaming(false)
                                        .setTitle(filePath.getName() + uuid)
                                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + filePath.getName() + uuid + extension);
                                downloadManager.enqueue(request);
                                // Shown as soon as the request is queued, not when the download
                                // finishes.
                                Toast.makeText(getContext(), "\u0641\u0627\u06cc\u0644 \u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u06cc\u0628\u0627\u0634\u062f", Toast.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                // Any exception from parsing, from cutting the extension or from
                                // enqueueing lands here and shows a short toast instead of
                                // crashing. This includes a null attachment URL, which Uri.parse
                                // rejects.
                                Toast.makeText(getContext(), "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0641\u0627\u06cc\u0644", Toast.LENGTH_SHORT).show();

                            }

                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {

                            // On denial, a long toast is shown and nothing is downloaded.
                            Toast.makeText(getContext(), "\u0628\u0631\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0628\u0627\u06cc\u062f \u0627\u06cc\u0646 \u062f\u0633\u062a\u0631\u0633\u06cc \u0631\u0627 \u0642\u0628\u0648\u0644 \u06a9\u0646\u06cc\u062f.", Toast.LENGTH_LONG).show();

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continues the request without showing a rationale first, so the
                            // system permission dialog appears directly.
                            token.continuePermissionRequest();
                        }
                    }).check();
                }


            }
        }));
    }

    /**
     * If getActivity() does not implement VideoSelectionListener, listener stays null and tapping
     * a video row does nothing.
     */
    @Override
    public void onAttach(Context context) {
        try {
            listener = (VideoSelectionListener) getActivity();
        } catch (ClassCastException e) {
            // Activity does not implement our custom listener
        }
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_content, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Implemented by the host activity. videoUrl is the row's video path, and title is the
     * "section / lesson" string built on tap.
     */
    public interface VideoSelectionListener {
        void onVideoSelected(String videoUrl, String title);
    }
}
