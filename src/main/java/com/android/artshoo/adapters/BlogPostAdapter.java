/*
 * Shows blog posts in a RecyclerView, each row with a title, a creation date and an image.
 * onCreateViewHolder inflates a row and binds its widgets, and onBindViewHolder fills them from
 * the post at that position. getPosts hands out the same list the adapter reads, so callers can
 * add to it and then notify the adapter to show the new rows.
 */
package com.android.artshoo.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adag.artshoo.R;
import com.android.artshoo.models.networkModels.BlogPost;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BlogPostAdapter extends RecyclerView.Adapter<BlogPostAdapter.MyViewHolder>
{

    private List<BlogPost> posts;

    public BlogPostAdapter(List<BlogPost> posts, Context context)
    {
        this.posts = posts;
    }

    @Override
    public int getItemCount()
    {
        return posts.size();
    }

    @Override
    public BlogPostAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The inflated layout must hold the three ids the holder binds, or construction of the
        // holder throws.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog_posts, parent, false);
        return new BlogPostAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BlogPostAdapter.MyViewHolder holder, int position)
    {
        BlogPost post = posts.get(position);
        // replaceAll takes a regex, but this pattern has no special characters, so each literal
        // "&nbsp;" becomes a plain space. A null title throws.
        holder.textViewPostTitle.setText(post.getTitle().replaceAll("&nbsp;", " "));
        // The date is shown exactly as the post's getCreatedAtOnFa returns it.
        holder.textViewPostCreatedAt.setText(post.getCreatedAtOnFa());
        // The post's image path is appended to a fixed base address, so the path must be relative
        // to that base.
        Uri imageUri = Uri.parse("https://courses.example/" + post.getImageUrl());
        // The image view loads the URI itself, so binding a row does not wait for the image to
        // arrive.
        holder.imageViewPostImage.setImageURI(imageUri);
    }

    /**
     * Returns the live list, not a copy; changes made through it reach the adapter only after a
     * notify call.
     */
    public List<BlogPost> getPosts()
    {
        return posts;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.textViewPostTitle)
        public TextView textViewPostTitle;

        @BindView(R.id.textViewPostCreatedAt)
        public TextView textViewPostCreatedAt;

        @BindView(R.id.imageViewPostImage)
        public SimpleDraweeView imageViewPostImage;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            // Binds the annotated fields from itemView before the holder is handed to
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

}
