/*
 * Shows blog comments in a RecyclerView, one row each with a rating bar, the comment text and the
 * writer's name. RecyclerView asks getItemCount for the size, inflates rows in onCreateViewHolder
 * and fills each from the list entry at its position in onBindViewHolder. The adapter keeps the
 * list reference it was given, so later changes to that list show only after the adapter is
 * notified.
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
import com.android.artshoo.models.networkModels.BlogComment;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class BlogCommentAdapter extends RecyclerView.Adapter<BlogCommentAdapter.MyViewHolder>
{

    private List<BlogComment> comments;

    public BlogCommentAdapter(List<BlogComment> comments, Context context)
    {
        this.comments = comments;
    }

    @Override
    public int getItemCount()
    {
        return comments.size();
    }

    @Override
    public BlogCommentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The inflated layout must contain the rating_bar, textViewBody and textViewUser ids, or
        // the holder's binding throws.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_course_comment_list, parent, false);
        return new BlogCommentAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BlogCommentAdapter.MyViewHolder holder, int position)
    {
        BlogComment postComment = comments.get(position);
        // The rate arrives as text and is parsed, e.g. "3.5" gives three and a half stars; null or
        // non-numeric text throws here.
        holder.rating_bar.setRating(Float.parseFloat(postComment.getRate()));
        // Both a null and an empty comment fall back to the fixed placeholder text, so a recycled
        // row never keeps an earlier comment.
        if (postComment.getComment() != null && !postComment.getComment().isEmpty())
        {
            holder.textViewBody.setText(postComment.getComment());
        } else
        {
            holder.textViewBody.setText("بدون نظر");
        }
        // Name and family are joined by a space and end in a colon, e.g. name "A" and family "B"
        // give "A B:"; a null part prints as "null".
        holder.textViewUser.setText(postComment.getName() + " " + postComment.getFamily() + ":");
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.rating_bar)
        public MaterialRatingBar rating_bar;

        @BindView(R.id.textViewBody)
        public TextView textViewBody;

        @BindView(R.id.textViewUser)
        public TextView textViewUser;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            // Fills the annotated fields from itemView, so they are set before any
            // onBindViewHolder call uses them.
            ButterKnife.bind(this, itemView);
        }
    }

}
