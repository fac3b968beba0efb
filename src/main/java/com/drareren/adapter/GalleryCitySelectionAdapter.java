/*
 * Lists CityInfo rows with a name and a checkbox and reports the tapped city to an
 * OnCityClickListner without changing any state itself. The checkbox only shows the is_checked
 * value already stored, so the listener decides what changes, and the box moves only after the
 * adapter is refreshed.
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

public class GalleryCitySelectionAdapter extends RecyclerView.Adapter<GalleryCitySelectionAdapter.ViewHolder> {
    List<CityInfo> allCities;
    OnCityClickListner onCityClickListner;

    public GalleryCitySelectionAdapter(List<CityInfo> allCities, OnCityClickListner onCityClickListner) {
        this.allCities = allCities;
        this.onCityClickListner = onCityClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // is_checked is read on every bind, so a recycled view takes the value of its new city.
        CityInfo cityInfo = allCities.get(position);
        holder.tv_city.setText(cityInfo.cityname);

        holder.checkbox_city.setChecked(cityInfo.is_checked);

    }

    @Override
    public int getItemCount() {
        return allCities.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_city;
        CheckBox checkbox_city;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_city = itemView.findViewById(R.id.tv_city);
            checkbox_city = itemView.findViewById(R.id.checkbox_city);

            // Attached once per holder rather than on each bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The current adapter position is read at tap time; it is NO_POSITION (-1)
                    // during a pending layout, and such a tap is let go.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The city passed is the list's own object, so changes the listener makes to
                    // it show in this list.
                    onCityClickListner.onClickCity(allCities.get(getAdapterPosition()));

                }
            });

        }
    }


    /**
     * Receives the tapped CityInfo from the row's click handler, on the UI thread.
     */
    public interface OnCityClickListner {

        void onClickCity(CityInfo cityInfo);

    }
}
