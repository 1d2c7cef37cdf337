/*
 * Shows a course's contents as one RecyclerView list, where each row is either a section header or
 * a lesson line. Every row inflates the same layout, which holds both a section block and a lesson
 * block. Binding picks one block by making it visible and hiding the other. Rows are read straight
 * from the list passed in, which is kept by reference, so its size is the item count.
 */
package com.android.artshoo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adag.artshoo.R;
import com.android.artshoo.models.networkModels.CourseContent;

import java.util.List;

public class CourseContentAdapter extends RecyclerView.Adapter<CourseContentAdapter.MyViewHolder> {

    private List<CourseContent> contents;

    /**
     * The context argument is not stored; only the list is kept.
     */
    public CourseContentAdapter(List<CourseContent> contents, Context context) {
        this.contents = contents;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_course_content_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        CourseContent content = contents.get(position);
        // Both blocks' visibility is set on every branch because holders are recycled. Without
        // this, a holder last used for a section would keep its section block showing under a
        // lesson.
        if (content.isSection()) {
            holder.relativeLayoutSection.setVisibility(View.VISIBLE);
            holder.relativeLayoutLesson.setVisibility(View.GONE);
            holder.textViewSectionTitle.setText(content.getSectionTitle());
        } else if (content.getContent() == null) {
            holder.relativeLayoutSection.setVisibility(View.GONE);
            holder.relativeLayoutLesson.setVisibility(View.VISIBLE);
            holder.textViewRowTitle.setText(content.getLeassonTitle());
            holder.textViewRowDuration.setText("");
        } else {
            holder.relativeLayoutSection.setVisibility(View.GONE);
            holder.relativeLayoutLesson.setVisibility(View.VISIBLE);
            holder.textViewRowTitle.setText(content.getLeassonTitle());
            // The duration text is the content's video duration followed by a fixed suffix; a
            // duration of 12 gives 12 and then the suffix.
            holder.textViewRowDuration.setText(content.getContent().getVideoDuration() + " دقیقه ");
        }

    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    /**
     * An inner, non-static class, so each holder carries a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewSectionTitle)
        public TextView textViewSectionTitle;
        @BindView(R.id.textViewRowTitle)
        public TextView textViewRowTitle;
        @BindView(R.id.textViewRowDuration)
        public TextView textViewRowDuration;
        @BindView(R.id.relativeLayoutSection)
        public RelativeLayout relativeLayoutSection;
        @BindView(R.id.relativeLayoutLesson)
        public RelativeLayout relativeLayoutLesson;

        public MyViewHolder(View item) {
            super(item);
            // Fills the five annotated fields from the item view, so the row layout must contain
            // all five ids.
            ButterKnife.bind(this, item);
        }
    }
}
