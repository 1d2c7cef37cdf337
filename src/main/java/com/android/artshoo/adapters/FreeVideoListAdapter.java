/*
 * Lists free videos by title, one row per Video, each with a divider line given one fixed colour.
 * The list passed in is kept by reference and returned by getItems, so the adapter and its callers
 * share it. Its size is the item count.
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
import com.android.artshoo.models.networkModels.Video;

import java.util.List;
import java.util.Random;

public class FreeVideoListAdapter extends RecyclerView.Adapter<FreeVideoListAdapter.MyViewHolder> {

    /**
     * Kept only to read the flat_colors array on each bind.
     */
    private Context context;
    private List<Video> videos;

    public FreeVideoListAdapter(List<Video> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_free_video_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Video video = videos.get(position);
        // The title replaces whatever text a recycled holder held.
        holder.textViewTitle.setText(video.getTitle());
        // A random flat colour is picked, but the line always uses the fixed colour below.
        String[] colors = context.getResources().getStringArray(R.array.flat_colors);
        String randomColor = colors[new Random().nextInt(colors.length)];
        // Color.parseColor throws on a malformed string, so this value must stay in #RRGGBB form.
        holder.viewLine.setBackgroundColor(Color.parseColor("#f05235"));

    }

    /**
     * Returns the live list, not a copy; changing it needs a notify call before the rows refresh.
     */
    public List<Video> getItems() {
        return videos;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewTitle)
        public TextView textViewTitle;

        @BindView(R.id.viewLine)
        public View viewLine;

        public MyViewHolder(View item) {
            super(item);
            // Fills textViewTitle and viewLine, so row_free_video_list must contain both ids.
            ButterKnife.bind(this, item);
        }
    }
}
