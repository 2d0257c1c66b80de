/*
 * Shows image entries in a RecyclerView and reports taps on an entry's image to a caller-supplied
 * RecyclerClick by adapter position. Each row is inflated from recyclerview_items in
 * onCreateViewHolder. onBindViewHolder then fills its name and loads its image URL through Glide.
 * The list is kept by reference, not copied, so item count and bound data follow the caller's
 * list.
 */
package com.pellavik.mobilenumbertracker.firebase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pellavik.mobilenumbertracker.R;

import java.util.List;

public class MntRecyclerViewAdapter extends RecyclerView.Adapter<MntRecyclerViewAdapter.ViewHolder> {

    List<MntImageUploadInfo> MainImageUploadInfoList;
    Context context;
    RecyclerClick recyclerClick;

    /**
     * context is later passed to Glide.with, so its lifecycle governs the image loads.
     */
    public MntRecyclerViewAdapter(Context context, List<MntImageUploadInfo> recyclerDataArrayList, RecyclerClick recyclerClick) {

        MainImageUploadInfoList = recyclerDataArrayList;
        this.context = context;
        this.recyclerClick = recyclerClick;
    }

    @Override
    public MntRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_items, parent, false);
        return new MntRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MntRecyclerViewAdapter.ViewHolder holder, final int position) {
        MntImageUploadInfo UploadInfo = MainImageUploadInfoList.get(position);

        holder.imageNameTextView.setText(UploadInfo.getImageName());
        // Glide fetches the URL asynchronously and sets the image when it arrives.
        Glide.with(context).load(UploadInfo.getImageURL()).into(holder.imageView);
        holder.imageNameTextView.setSelected(true);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, which can be stale if items move
                // without a rebind.
                recyclerClick.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the shared list live, so the caller must notify the adapter after changing it.
        return MainImageUploadInfoList.size();
    }

    /**
     * Looks up both views once per inflated row so binding doesn't repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView imageNameTextView;
        public ImageView imageView;

        public ViewHolder(View itemView) {

            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            imageNameTextView = (TextView) itemView.findViewById(R.id.ImageNameTextView);
        }
    }

    /**
     * Implemented by the caller to receive the tapped entry's adapter position.
     */
    public interface RecyclerClick{
        void onItemClick(int position);
    }
}
