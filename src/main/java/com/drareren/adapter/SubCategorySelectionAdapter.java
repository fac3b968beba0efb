/*
 * Shows subcategories as rows that all use one icon and marks the selected one with a check image.
 * The selection lives in each item's isChecked flag. A tap clears the flag on every item, sets it
 * on the tapped one, tells the listener, then redraws all rows; binding shows or hides each check
 * mark from those flags. After any tap exactly one item is flagged, and because the flags are
 * written into the caller's objects, the choice stays in that list.
 */
package com.drareren.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drareren.R;
import com.drareren.model.SubCategoryInfo;

import java.util.List;

public class SubCategorySelectionAdapter extends RecyclerView.Adapter<SubCategorySelectionAdapter.ViewHolder> {

    private List<SubCategoryInfo>subCategoryInfoList;
    private onClickSubCategoryListner listner;
    /**
     * Drawable resource ID that every row's icon view shows.
     */
    private int icon;

    public SubCategorySelectionAdapter(List<SubCategoryInfo> subCategoryInfoList, onClickSubCategoryListner listner, int icon) {
        this.subCategoryInfoList = subCategoryInfoList;
        this.listner = listner;
        this.icon = icon;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.iv_icon.setImageResource(icon);
        holder.tv_category.setText(subCategoryInfoList.get(position).subCategoryName);
        // Both branches are needed because a recycled holder keeps the check visibility from the
        // row it showed before.
        if (subCategoryInfoList.get(position).isChecked){
            holder.check_item.setVisibility(View.VISIBLE);
        }else{
            holder.check_item.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return subCategoryInfoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_icon,check_item;
        TextView tv_category;
        public ViewHolder(View itemView) {
            super(itemView);
            check_item = itemView.findViewById(R.id.check_item);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_category = itemView.findViewById(R.id.tv_category);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before the layout that follows the last change has no position.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Clearing every flag first keeps the selection single; tapping row 2 after
                    // row 0 leaves only row 2 checked.
                    for (SubCategoryInfo info : subCategoryInfoList){
                        info.isChecked = false;
                    }
                    subCategoryInfoList.get(getAdapterPosition()).isChecked = true;
                    // The listener receives the item after its flag is set, so it sees the new
                    // selection.
                    listner.onClickSubCategory(subCategoryInfoList.get(getAdapterPosition()));
                    // A full refresh is used because two rows change, the one losing the check and
                    // the one gaining it.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface onClickSubCategoryListner {
        void onClickSubCategory(SubCategoryInfo subCategoryInfo);
    }
}
