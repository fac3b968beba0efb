/*
 * Shows a row of images loaded with Glide from URL strings, and opens SliderImageActivity with the
 * whole list when any image is tapped. Each tap sends every URL, not just the tapped one, as a
 * string array list extra under the key "imagelist".
 */
package com.drareren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drareren.R;
import com.drareren.SliderImageActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailImageAdapter extends RecyclerView.Adapter<DetailImageAdapter.ViewHolder> {
    private List<String> imageList;
    private Context mContext;
    private onClickListner removeListner;

    public DetailImageAdapter(Context mContext, List<String> imageList, onClickListner removeListner) {
        this.mContext = mContext;
        this.imageList = imageList;
        this.removeListner = removeListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rounded_image_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        try {

            // image_place_holder shows while the image loads; any exception thrown while starting
            // the load is swallowed, leaving the view as it was.
            Glide.with(mContext).load(imageList.get(position)).placeholder(R.drawable.image_place_holder).into(holder.imageViewPost);

        } catch (Exception e) {

        }


    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewPost;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageViewPost = itemView.findViewById(R.id.imageViewPost);


            // Set once per holder; the handler does not read the adapter position, so every tap in
            // the list sends the same extras.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, SliderImageActivity.class);
                    // The cast needs the list given to the constructor to be an ArrayList; any
                    // other List type throws ClassCastException at this line.
                    intent.putStringArrayListExtra("imagelist", (ArrayList<String>) imageList);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    public interface onClickListner {
        void ClickImages(List<String> ImageList);
    }


}
