/*
 * Lists saved cities by name, each with a delete icon that removes the city from the database and
 * from the shown list, then passes the shortened list to an onRemoveListner. The list is the
 * caller's own, so the caller sees the removal both through its reference and through the
 * callback.
 */
package com.drareren.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drareren.R;
import com.drareren.app.SmartApplication;
import com.drareren.roomDatabase.model.CityInfo;

import java.util.List;

public class HomeCityViewAdapter extends RecyclerView.Adapter<HomeCityViewAdapter.ViewHolder> {
    private List<CityInfo> cityInfoListFomDB;
    private onRemoveListner removeListner;

    public HomeCityViewAdapter(List<CityInfo> cityInfoListFomDB, onRemoveListner removeListner) {
        this.cityInfoListFomDB = cityInfoListFomDB;
        this.removeListner = removeListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homecity_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only the name is bound; the delete handler is set in the holder and reads its position
        // when tapped.
        holder.tv_city.setText(cityInfoListFomDB.get(position).cityname);

    }

    @Override
    public int getItemCount() {
        return cityInfoListFomDB.size();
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


                        // The database delete takes the element before it leaves the list;
                        // removing first would delete the next city instead.
                        SmartApplication.getDatabaseHelper().deleteCity(cityInfoListFomDB.get(getAdapterPosition()));
                        cityInfoListFomDB.remove(getAdapterPosition());
                        // A full refresh rebinds every row, so each holder's position matches the
                        // shortened list.
                        notifyDataSetChanged();
                        // The callback gets the same list object, already without the city; after
                        // the last city goes, the list is empty.
                        removeListner.removeCity(cityInfoListFomDB);
                    } catch (Exception e) {


                    }
                }
            });

        }
    }

    /**
     * Called after each deletion with the adapter's current list.
     */
    public interface onRemoveListner {
        void removeCity(List<CityInfo> cityInfoListFomDB);
    }


}
