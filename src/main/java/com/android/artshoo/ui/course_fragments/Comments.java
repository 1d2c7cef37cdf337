/*
 * Lists the reviews of one course. onCreateView inflates the layout and binds the list. Each
 * onResume then sets a layout manager and fetches the reviews for the "courseId" argument,
 * installing a new ReviewsAdapter when a body arrives. The class has no factory method, so whoever
 * creates it must put a long under "courseId" in its arguments.
 */
package com.android.artshoo.ui.course_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.ReviewsAdapter;
import com.android.artshoo.models.networkModels.Reviews;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Comments extends Fragment {
    @BindView(R.id.recyclerViewPComments)
    public RecyclerView recyclerViewPComments;


    @Override
    public void onResume() {
        super.onResume();
        // Each onResume call builds a new layout manager and sends a new request, so the list is
        // rebuilt every time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewPComments.setLayoutManager(layoutManager);
        recyclerViewPComments.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // getLong returns 0 when the key is absent, so the request is then made for course 0.
        apiService.getCourseReviews(getArguments().getLong("courseId")).enqueue(new Callback<List<Reviews>>() {
            @Override
            public void onResponse(Call<List<Reviews>> call, Response<List<Reviews>> response) {
                // A null body, as with an error status, leaves the previous adapter, or none, in
                // place.
                if (response.body() != null) {
                    ReviewsAdapter adapter = new ReviewsAdapter(response.body(), getContext());
                    recyclerViewPComments.setAdapter(adapter);
                }
            }

            // Network failures are ignored: the list keeps what it had and no message is shown.
            @Override
            public void onFailure(Call<List<Reviews>> call, Throwable t) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comments, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
