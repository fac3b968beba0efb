/*
 * Shows each CLFilter as a capitalized description with a checkbox, and tapping a row toggles the
 * filter's selected value between Constant.CHECKED and the empty string. Each toggle writes both
 * the in-memory CLFilter and its database row through updateFilterValue, then redraws the row so
 * the checkbox follows. Selection is kept as a string, and only an exact Constant.CHECKED counts
 * as selected.
 */
package com.drareren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drareren.R;
import com.drareren.app.SmartApplication;
import com.drareren.coreFile.CLFilter;
import com.drareren.utils.Constant;

import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {
    private List<CLFilter> clFilters;
    private Context mContext;

    public FilterListAdapter(List<CLFilter> clFilters, Context mContext) {
        this.clFilters = clFilters;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Final so the click listener below can capture it; it is the same object as
        // clFilters.get(position).
        final CLFilter filter = clFilters.get(position);


        // An empty or null description shows no text. "shop" would show as "Shop".
        if (filter.description != null && !filter.description.equals("")) {
            // substring(1) of a one-letter description is empty, so "a" becomes "A".
            String desctxt = filter.description.substring(0, 1).toUpperCase() + filter.description.substring(1);

            holder.tv_filterText.setText(desctxt);
        } else {
            holder.tv_filterText.setText("");
        }

        // A null selectedValue counts as unselected, so null and empty both leave the box clear.
        if (filter.selectedValue != null && filter.selectedValue.equals(Constant.CHECKED)) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        // A new listener is attached on every bind, replacing the previous one on the recycled
        // view, and it captures this bind's position and filter.
        holder.ly_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check reads the same object that the branches update, so repeated taps
                // alternate between the two values.
                if (filter.selectedValue != null && filter.selectedValue.equals(Constant.CHECKED)) {
                    clFilters.get(position).setSelectedValue("");
                    SmartApplication.getDatabaseHelper().updateFilterValue(filter.id, "");
                } else {
                    clFilters.get(position).setSelectedValue(Constant.CHECKED);
                    SmartApplication.getDatabaseHelper().updateFilterValue(filter.id, Constant.CHECKED);
                }

                // The redraw goes through onBindViewHolder, which sets the checkbox from the new
                // value and attaches a fresh listener.
                notifyItemChanged(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return clFilters.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_filterText;
        CheckBox checkbox;
        RelativeLayout ly_main;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_filterText = itemView.findViewById(R.id.tv_filterText);
            checkbox = itemView.findViewById(R.id.checkbox);
            ly_main = itemView.findViewById(R.id.ly_main);


        }
    }
}
