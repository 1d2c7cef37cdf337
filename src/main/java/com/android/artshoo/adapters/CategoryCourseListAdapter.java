/*
 * Shows courses in a RecyclerView, each row with a circular banner image, the category name,
 * author, price and a combined title. onCreateViewHolder inflates a row and binds its five
 * widgets, and onBindViewHolder fills them from the course at that position. The context is kept
 * so binding can read the color array from resources.
 */
package com.android.artshoo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adag.artshoo.R;
import com.android.artshoo.models.networkModels.Course;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Random;

public class CategoryCourseListAdapter extends RecyclerView.Adapter<CategoryCourseListAdapter.MyViewHolder>
{

    private List<Course> courses;

    /**
     * Needed at bind time to read resources; rows themselves get their context from the parent.
     */
    private Context context;

    public CategoryCourseListAdapter(List<Course> courses, Context context)
    {
        this.courses = courses;
        this.context = context;
    }

    /**
     * Returns the same list the adapter reads, so callers that change it must notify the adapter.
     */
    public List<Course> getCourses()
    {
        return courses;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_cource_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        Course course = courses.get(position);
        // The course's image path is appended to a fixed base address, so it must be relative to
        // that base.
        Uri imageUri = Uri.parse("https://courses.example/" + course.getImage());
        // New rounding params are built on every bind and set on the view below, so a recycled row
        // always gets the same circular look with a 6-pixel border.
        RoundingParams params = RoundingParams.fromCornersRadius(5f);
        params.setBorder(Color.parseColor("#f05235"), 6f);
        params.setRoundAsCircle(true);
        // Rounding is set before the URI so the image appears with the border and circular shape
        // from the start.
        holder.imageViewBanner.getHierarchy().setRoundingParams(params);
        holder.imageViewBanner.setImageURI(imageUri);
        // The author and category objects are read without checks, so a course lacking either
        // throws here.
        holder.textViewAuthorName.setText(course.getAuthor().getFullName());
        holder.textViewCategoryTitle.setText(course.getCategory().getName());
        // The price is passed to setText as the course returns it.
        holder.textViewPrice.setText(course.getPrice());
        // Title and subtitle are joined by a space, e.g. "T" and "S" give "T S"; a null part
        // prints as "null".
        holder.textViewTitle.setText(course.getTitle() + " " + course.getSubTitle());
        // A random color is picked, but the label uses a fixed one.
        String[] colors = context.getResources().getStringArray(R.array.flat_colors);
        String randomColor = colors[new Random().nextInt(colors.length)];
        holder.textViewCategoryTitle.setBackgroundColor(Color.parseColor("#F62459"));
    }

    @Override
    public int getItemCount()
    {
        // Row count follows the held list, so it reflects changes made through getCourses.
        return courses.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.imageViewBanner)
        public SimpleDraweeView imageViewBanner;

        @BindView(R.id.textViewCategoryTitle)
        public TextView textViewCategoryTitle;

        @BindView(R.id.textViewAuthorName)
        public TextView textViewAuthorName;

        @BindView(R.id.textViewPrice)
        public TextView textViewPrice;

        @BindView(R.id.textViewTitle)
        public TextView textViewTitle;

        public MyViewHolder(View itemView)
        {
            super(itemView);

            // Binds the annotated fields from itemView before onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }

    }

}
