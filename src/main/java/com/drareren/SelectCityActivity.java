/*
 * Builds the city picker from the regions CLLocations supplies. When a region is tapped, its
 * cities are loaded, marked against the cities already in the database, and shown in a dialog
 * whose tick changes are written straight to the database. No state is kept between dialogs: each
 * tap rebuilds the city list and its ticks from the database.
 */
package com.drareren;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drareren.adapter.CitySelectionAdapter;
import com.drareren.app.SmartApplication;
import com.drareren.coreFile.CLLocations;
import com.drareren.model.CountryNamesData;
import com.drareren.roomDatabase.model.CityInfo;

import java.util.List;

/**
 * Lists the regions; a region opens its cities in a dialog where ticking a city saves it and
 * unticking removes it.
 */
public class SelectCityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        // The same list backs the adapter and the click handler, so a clicked position maps
        // straight to its region.
        List<CountryNamesData> regions = CLLocations.getCountries();
        ListView lv_regions = findViewById(R.id.lv_regions);
        lv_regions.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_dropdown_item, regions));
        // ArrayAdapter shows each region through CountryNamesData.toString, which is the bare
        // name, and that same name is what showCities looks up.
        lv_regions.setOnItemClickListener((parent, view, position, id) -> showCities(regions.get(position).countryName));
    }

    /**
     * The region's cities are shown ticked when they are already saved.
     */
    private void showCities(String region) {
        List<CityInfo> cities = CLLocations.getCities(region);
        // Cities are matched by name only, with every saved city compared against every region
        // city. For example, 3 saved cities against 40 region cities is 120 comparisons, and a
        // saved city from another region simply matches nothing.
        for (CityInfo saved : SmartApplication.getDatabaseHelper().getAllCities()) {
            for (CityInfo city : cities) {
                if (city.cityname.equals(saved.cityname)) {
                    city.is_checked = true;
                }
            }
        }
        // Saves the city when its is_checked is true and deletes it otherwise, so each change is
        // stored at once and Done only closes the dialog.
        CitySelectionAdapter adapter = new CitySelectionAdapter(cities, cityInfo -> {
            if (cityInfo.is_checked) {
                SmartApplication.getDatabaseHelper().insertcity(cityInfo);
            } else {
                SmartApplication.getDatabaseHelper().deleteCity(cityInfo);
            }
        });
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.item_cities);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_select_city = dialog.findViewById(R.id.tv_select_city);
        tv_select_city.setText(region);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_city);
        recyclerView.setAdapter(adapter);
        Button btn_done = dialog.findViewById(R.id.btn_done);
        btn_done.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
