/*
 * Lets the user read a course's reviews and post one. onResume sets up the list and fetches
 * reviews for the "courseId" argument. onClickSave, wired to the save button, shows a blocking
 * progress dialog, builds a rating from the text box and the star bar, and posts it with the
 * stored user's access token. The course id sent with the review comes from the "r_course_id"
 * preference, not from the fragment arguments. The response code then picks one of four toasts.
 */
package com.android.artshoo.ui.course_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.adag.artshoo.R;
import com.android.artshoo.adapters.ReviewsAdapter;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.models.networkModels.Reviews;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.pixplicity.easyprefs.library.Prefs;

import java.net.HttpURLConnection;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Rating extends BaseFragment {

    @BindView(R.id.recyclerViewPComments)
    public RecyclerView recyclerViewPComments;

    @BindView(R.id.rating_bar)
    public MaterialRatingBar ratingBar;

    @BindView(R.id.editTextComment)
    public EditText editTextComment;

    @BindView(R.id.buttonSave)
    public Button buttonSave;

    /**
     * Must hold the signed-in user before onClickSave runs, because that method reads the access
     * token from it.
     */
    UserStorage session;
    /**
     * Kept in a field so that the asynchronous callbacks can reach and dismiss it.
     */
    private SweetAlertDialog progressDialog;

    /**
     * putLong unboxes the Long, so a null courseId throws here.
     */
    public static Rating newInstance(Long courseId) {
        Rating fragment = new Rating();
        Bundle args = new Bundle();
        args.putLong("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewPComments.setLayoutManager(layoutManager);
        recyclerViewPComments.setItemAnimator(new DefaultItemAnimator());
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // Course 0 is requested if "courseId" is missing. A null body or a failure leaves the list
        // as it was.
        apiService.getCourseReviews(getArguments().getLong("courseId")).enqueue(new Callback<List<Reviews>>() {
            @Override
            public void onResponse(Call<List<Reviews>> call, Response<List<Reviews>> response) {
                if (response.body() != null) {
                    ReviewsAdapter adapter = new ReviewsAdapter(response.body(), getContext());
                    recyclerViewPComments.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<List<Reviews>> call, Throwable t) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rating, container, false);
        ButterKnife.bind(this, view);
        return view;

    }

    @OnClick(R.id.buttonSave)
    public void onClickSave() {

        // The dialog cannot be cancelled by the user, so every callback below must dismiss it.
        progressDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(R.color.colorPrimary);
        progressDialog.setTitleText("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...");
        progressDialog.setCancelable(false);
        progressDialog.show();


        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        com.android.artshoo.models.networkModels.Rating rating = new com.android.artshoo.models.networkModels.Rating();
        // The comment text is sent as typed, so an empty box sends an empty string.
        rating.setComment(editTextComment.getText().toString());
        // Falls back to 0 when the preference was never written, and the same value is sent again
        // as the path argument below.
        rating.setCourse_id(Prefs.getLong("r_course_id", 0L));
        // The star bar gives a float, for example 4.0 for four stars.
        rating.setRating(ratingBar.getRating());
        // The request carries the token, the course id and the rating body. The response decides
        // which toast appears.
        apiService.submitReview(session.getUser().getAccessToken(), Prefs.getLong("r_course_id", 0L), rating).enqueue(new Callback<com.android.artshoo.models.networkModels.Rating>() {
            @Override
            public void onResponse(Call<com.android.artshoo.models.networkModels.Rating> call, Response<com.android.artshoo.models.networkModels.Rating> response) {
                // Dismissed before the early returns below, so that no outcome leaves the dialog
                // open.
                progressDialog.dismiss();

                // 201 is checked before isSuccessful(), so it never reaches the 200 branch, and the
                // comment text stays in the box.
                if (response.code() == HttpURLConnection.HTTP_CREATED) {
                    Toast.makeText(getContext(), "\u0634\u0645\u0627 \u062a\u0646\u0647\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f 5 \u0646\u0638\u0631 \u062b\u0628\u062a \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();
                    return;
                }

                // Inside isSuccessful(), only 200 clears the comment. Any other value shows a
                // different message and keeps the text.
                if (response.isSuccessful()) {
                    // A 202 or 204 is successful but is not 200, so it reaches the else branch.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        Toast.makeText(getContext(), "\u0646\u0638\u0631 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f", Toast.LENGTH_LONG).show();
                        editTextComment.setText("");
                        return;
                    } else {

                        Toast.makeText(getContext(), "\u0646\u0638\u0631 \u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // Reached for any unsuccessful code, such as 400 or 500, and the typed text is
                // kept.
                Toast.makeText(getContext(), "\u0644\u0637\u0641 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_LONG).show();


            }

            @Override
            public void onFailure(Call<com.android.artshoo.models.networkModels.Rating> call, Throwable t) {
                // A failure with no response, such as no network, also dismisses the dialog and
                // shows the same toast as an unsuccessful code.
                progressDialog.dismiss();
                Toast.makeText(getContext(), "\u0644\u0637\u0641 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_LONG).show();

            }
        });
    }

}
