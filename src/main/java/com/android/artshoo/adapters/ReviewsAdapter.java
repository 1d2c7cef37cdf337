/*
 * Shows course reviews in a RecyclerView, one row per entry of the list it holds. Rows are
 * inflated from a comment layout and their views are bound through ButterKnife. Each bind fills in
 * the rating, comment and reviewer name from the entry at that position.
 */
package com.android.artshoo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adag.artshoo.R;
import com.android.artshoo.models.networkModels.Reviews;
import com.android.artshoo.models.networkModels.UserProfile;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.MyViewHolder> {

    private List<Reviews> reviews;

    public ReviewsAdapter(List<Reviews> reviews, Context context) {
        this.reviews = reviews;
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Reviews review = reviews.get(position);

        // getRating must hold a numeric string such as "4.5"; Float.parseFloat throws on anything
        // else, including null.
        holder.rating_bar.setRating(Float.parseFloat(review.getRating()));
        // A null or empty comment falls back to a fixed placeholder text.
        holder.textViewBody.setText(review.getComment() != null && !review.getComment().isEmpty() ? review.getComment() : "بدون نظر");
        UserProfile userProfile = review.getUserProfile();
        // With a profile, the text is first name, space, last name and a colon, e.g. "A" and "B"
        // give "A B:"; without a profile a fixed placeholder is shown.
        holder.textViewUser.setText(userProfile != null ? (review.getUserProfile().getFirst_name() +" "+ review.getUserProfile().getLast_name() + ":") : "ناا شناس");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_course_comment_list, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * MyViewHolder Class
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rating_bar)
        public MaterialRatingBar rating_bar;
        @BindView(R.id.textViewBody)
        public TextView textViewBody;
        @BindView(R.id.textViewUser)
        public TextView textViewUser;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
