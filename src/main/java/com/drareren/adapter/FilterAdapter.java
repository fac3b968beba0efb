/*
 * Lists CLFilter entries by description, each with a delete icon that clears that filter's stored
 * value through the database helper and drops the entry from the shown list. The list is the
 * caller's own, so a removal also shrinks it for the caller.
 */
package com.drareren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drareren.R;
import com.drareren.app.SmartApplication;
import com.drareren.coreFile.CLFilter;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    List<CLFilter> clFilterList;
    Context mContext;

    public FilterAdapter(List<CLFilter> clFilterList, Context context) {
        this.clFilterList = clFilterList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the description is bound; the delete handler is set once in the holder and reads
        // its position when tapped.
        holder.tv_city.setText(clFilterList.get(position).description);

    }

    @Override
    public int getItemCount() {
        return clFilterList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_city;
        ImageView iv_delete_city;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_city = itemView.findViewById(R.id.tv_city);
            iv_delete_city = itemView.findViewById(R.id.iv_delete_city);


            iv_delete_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An exception, such as position -1 during a pending layout, is swallowed, and
                    // steps after the failing one are skipped.
                    try {


                        // The stored value is cleared by id before the element leaves the list;
                        // reversing the two steps would read the id of the next entry.
                        SmartApplication.getDatabaseHelper().updateFilterValue(clFilterList.get(getAdapterPosition()).id, "");


                        clFilterList.remove(getAdapterPosition());
                        // A full refresh rebinds every row, so holders after the removed one show
                        // their shifted entries.
                        notifyDataSetChanged();
                    } catch (Exception e) {


                    }
                }
            });

        }
    }
}
