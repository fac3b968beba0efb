/*
 * Shows a list of CityInfo rows, each as a name with a checkbox, and flips a row's is_checked flag
 * when the row is tapped. The adapter works on the caller's own list, so a tap writes the new flag
 * into that list, redraws the row, then hands the changed CityInfo to the onClickCityListner given
 * at construction.
 */
package com.drareren.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drareren.R;
import com.drareren.roomDatabase.model.CityInfo;

import java.util.List;

public class CitySelectionAdapter extends RecyclerView.Adapter<CitySelectionAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference: taps change its elements in place, and getItemCount
     * follows its size.
     */
    private List<CityInfo> cityList;

    private onClickCityListner onClickCityListner;

    public CitySelectionAdapter(List<CityInfo> cityList, onClickCityListner onClickCityListner) {
        this.cityList = cityList;
        this.onClickCityListner = onClickCityListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Binding only reads the element, so the checkbox always shows the stored is_checked and a
        // recycled view takes the state of its new city.
        holder.tv_city.setText(cityList.get(position).cityname);

        holder.checkbox_city.setChecked(cityList.get(position).is_checked);

    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }


    public interface onClickCityListner {
        void onClickCity(CityInfo cityInfo);
    }


    /**
     * The click listener is set once per holder and reads the holder's adapter position at tap
     * time, so it follows the row after other rows move.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_city;
        CheckBox checkbox_city;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_city = itemView.findViewById(R.id.tv_city);
            checkbox_city = itemView.findViewById(R.id.checkbox_city);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // true becomes false and false becomes true, each read and written through
                        // the current adapter position.
                        if (cityList.get(getAdapterPosition()).is_checked) {
                            cityList.get(getAdapterPosition()).is_checked = false;
                        } else {
                            cityList.get(getAdapterPosition()).is_checked = true;
                        }

                        // The row is redrawn before the listener runs, so the listener receives
                        // the element already holding its new flag.
                        notifyItemChanged(getAdapterPosition());
                        onClickCityListner.onClickCity(cityList.get(getAdapterPosition()));
                    } catch (Exception e) {
                        // An exception, such as a position outside the list, stops the remaining
                        // steps and only prints its stack trace.
                        e.printStackTrace();
                    }
                }
            });

        }
    }
}
