/*
 * Lists saved searches as swipeable rows that show city, category, subcategory, title and
 * keywords, with a delete area and a tap callback. Each bind wires two listeners. The delete area
 * removes the search from the database by its URL, removes it from the in-memory list and redraws
 * every row. A tap on the main area passes the row's position to the caller's getClickOnSearch.
 * The adapter keeps a reference to the list it was given, so removals also show up in the caller's
 * list.
 */
package com.drareren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.drareren.R;
import com.drareren.app.SmartApplication;
import com.drareren.roomDatabase.model.SearchInfo;

import java.util.ArrayList;

public class SaveSearchAdapter extends RecyclerView.Adapter<SaveSearchAdapter.ViewHolder> {

    Context mContext;
    ArrayList<SearchInfo> searchList;
    getClickOnSearch clickOnSearch;

    public SaveSearchAdapter(Context context, ArrayList<SearchInfo> searchList, getClickOnSearch clickOnSearch) {
        mContext = context;
        this.searchList = searchList;
        this.clickOnSearch = clickOnSearch;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.savesearch_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tvCountry.setText(searchList.get(position).getSelecedCity());
        // Prefixing with "" turns a null value into the text "null" and any other value into its
        // string form; a null category, for example, displays as "null".
        holder.tvSavetime.setText("" + searchList.get(position).getSelectedCategory());
        holder.tvlastchecked.setText("" + searchList.get(position).getSelectedSubCategory());
        holder.tvTitle.setText("" + searchList.get(position).getTitle());
        holder.tv_search_keys.setText("" + searchList.get(position).getSearchKeyWord());
        holder.ly_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database row is deleted first, keyed by the search URL, and the list entry
                // is removed right after, so both drop the same search.
                SmartApplication.getDatabaseHelper().deleteSearch(searchList.get(position).getUrl());
                searchList.remove(position);
                // A full refresh rebinds every row, so each listener captures its new position;
                // after removing row 1 of 3, the old row 2 rebinds as position 1.
                notifyDataSetChanged();
            }
        });
        // Set on every bind because holders are reused across rows.
        holder.sample1.setRightSwipeEnabled(true);
        holder.ly_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is passed, so the caller must look it up in the list it supplied.
                clickOnSearch.onClickSearch(position);
            }
        });
    }

    public interface getClickOnSearch {
        void onClickSearch(int postion);
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCountry, tvSavetime, tvlastchecked, tvTitle, tv_search_keys;
        LinearLayout ly_delete;
        SwipeLayout  sample1;
        RelativeLayout ly_main;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCountry = itemView.findViewById(R.id.tv_country);
            tvSavetime = itemView.findViewById(R.id.tv_savetime);
            tvlastchecked = itemView.findViewById(R.id.tv_last_checked);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ly_delete = itemView.findViewById(R.id.ly_delete);
            tv_search_keys = itemView.findViewById(R.id.tv_search_keys);
            sample1 = itemView.findViewById(R.id.sample1);
            ly_main = itemView.findViewById(R.id.ly_main);
        }
    }
}
