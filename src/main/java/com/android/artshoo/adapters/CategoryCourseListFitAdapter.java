/*
 * Shows courses in a RecyclerView with a circle-style row layout, each row with a rounded banner,
 * category name, author, price and a combined title. onCreateViewHolder inflates a row and binds
 * its five widgets, onBindViewHolder fills them from the course at that position. Courses can be
 * appended with addCourse or through the list returned by getCourses; either way the adapter must
 * be notified before new rows appear.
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

public class CategoryCourseListFitAdapter extends RecyclerView.Adapter<CategoryCourseListFitAdapter.MyViewHolder>
{

    private List<Course> courses;

    private Context context;

    public CategoryCourseListFitAdapter(List<Course> courses, Context context)
    {
        this.courses = courses;
        this.context = context;
    }

    /**
     * Appends to the held list without notifying the adapter, so the caller has to call a notify
     * method afterwards; a list that does not support add throws.
     */
    public void addCourse(Course course)
    {
        this.courses.add(course);
    }

    public List<Course> getCourses()
    {
        // Returns the live list the adapter reads, not a copy.
        return courses;
    }

    @Override
    public CategoryCourseListFitAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The circle layout must contain the five ids the holder binds, or the holder's binding
        // throws.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_cource_list_circle, parent, false);
        return new CategoryCourseListFitAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CategoryCourseListFitAdapter.MyViewHolder holder, int position)
    {
        Course course = courses.get(position);
        // The course image path is appended to a fixed base address, so it has to be relative to
        // that base.
        Uri imageUri = Uri.parse("https://courses.example/" + course.getImage());
        // Fresh rounding params are made on each bind and applied before the image, so a recycled
        // row always shows the circular shape with a 6-pixel border.
        RoundingParams params = RoundingParams.fromCornersRadius(5f);
        params.setBorder(Color.parseColor("#f05235"), 6f);
        params.setRoundAsCircle(true);
        holder.imageViewBanner.getHierarchy().setRoundingParams(params);
        holder.imageViewBanner.setImageURI(imageUri);
        // Author and category are read without null checks, so a course missing either throws
        // here.
        holder.textViewAuthorName.setText(course.getAuthor().getFullName());
        holder.textViewCategoryTitle.setText(course.getCategory().getName());
        // The price goes to setText exactly as the course returns it.
        holder.textViewPrice.setText(course.getPrice());
        // Title and subtitle are joined with one space, e.g. "T" and "S" give "T S"; a null part
        // shows as "null".
        holder.textViewTitle.setText(course.getTitle() + " " + course.getSubTitle());
        // A random color is picked, but the label uses a fixed one.
        String[] colors = context.getResources().getStringArray(R.array.flat_colors);
        String randomColor = colors[new Random().nextInt(colors.length)];
        holder.textViewCategoryTitle.setBackgroundColor(Color.parseColor("#F62459"));
    }

    @Override
    public int getItemCount()
    {
        // The count comes from the held list, so courses added by addCourse are counted at once
        // even before rows are redrawn.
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

            // Binds the annotated fields from itemView before the holder reaches onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }

    }

}
