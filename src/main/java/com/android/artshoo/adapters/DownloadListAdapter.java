/*
 * Lists downloaded media, one row per MediaDownload, showing the course name and the section name,
 * each after a fixed label. The list is held by reference and exposed through getItems, so callers
 * work on the same object the adapter counts and reads from. Each row's divider line is given one
 * fixed colour on every bind.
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
import com.android.artshoo.models.MediaDownload;

import java.util.List;
import java.util.Random;

public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.MyViewHolder> {

    /**
     * Kept only to read the flat_colors string array during each bind.
     */
    private Context context;
    private List<MediaDownload> downloads;

    public DownloadListAdapter(List<MediaDownload> downloads, Context context) {
        this.downloads = downloads;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_download_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MediaDownload mediaDownload = downloads.get(position);
        // The course name comes from getCategoryName and the section from getName; in Java string
        // concatenation, a null name shows as the text null after its label.
        holder.textViewTitle.setText("نام دوره: " + mediaDownload.getCategoryName());
        holder.textViewCTitle.setText("بخش: " + mediaDownload.getName());
        // A random flat colour is picked, but the line always uses the fixed colour below.
        String[] colors = context.getResources().getStringArray(R.array.flat_colors);
        String randomColor = colors[new Random().nextInt(colors.length)];
        // Color.parseColor throws on a malformed string, so this value must stay in #RRGGBB form.
        holder.viewLine.setBackgroundColor(Color.parseColor("#f05235"));

    }

    /**
     * Returns the live list, not a copy. Changes to it need a matching RecyclerView notify call
     * before the rows refresh.
     */
    public List<MediaDownload> getItems() {
        return downloads;
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewTitle)
        public TextView textViewTitle;
        @BindView(R.id.textViewCTitle)
        public TextView textViewCTitle;

        @BindView(R.id.viewLine)
        public View viewLine;

        public MyViewHolder(View item) {
            super(item);
            // Fills the three annotated fields, so the row layout must have textViewTitle,
            // textViewCTitle and viewLine.
            ButterKnife.bind(this, item);
        }
    }
}
