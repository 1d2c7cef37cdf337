/*
 * Shows category names in a RecyclerView, each row with a title and a colored divider line.
 * onCreateViewHolder inflates a row and binds both widgets, and onBindViewHolder sets the name and
 * the line color from the category at that position. getCategories returns the held list, so
 * changes to it appear after the adapter is notified.
 */
package com.android.artshoo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adag.artshoo.R;
import com.android.artshoo.models.networkModels.Category;

import java.util.List;
import java.util.Random;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.MyViewHolder>
{

    private List<Category> categories;

    /**
     * Kept so binding can read the color array from resources.
     */
    private Context context;


    public CategoryListAdapter(List<Category> categories, Context context)
    {
        this.categories = categories;
        this.context = context;
    }

    public List<Category> getCategories()
    {
        return categories;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The row layout must contain the viewLine and textViewTitle ids, or the holder's binding
        // throws.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        Category category = categories.get(position);
        // A null category name clears the text rather than keeping a recycled row's old title.
        holder.textViewTitle.setText(category.getName());
        // A random color is picked, but the line uses a fixed one.
        String[] colors = context.getResources().getStringArray(R.array.flat_colors);
        String randomColor = colors[new Random().nextInt(colors.length)];
        holder.viewLine.setBackgroundColor(Color.parseColor("#f05235"));

    }

    @Override
    public int getItemCount()
    {
        // The count follows the held list, so it includes any changes made through getCategories.
        return categories.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {


        /**
         * Only its background is set, so a plain View is enough.
         */
        @BindView(R.id.viewLine)
        public View viewLine;

        @BindView(R.id.textViewTitle)
        public TextView textViewTitle;

        public MyViewHolder(View itemView)
        {
            super(itemView);

            // Binds both fields from itemView before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }

    }

}
