/*
 * Reads all saved cities once on create and sets each row's tick from its stored selection flag,
 * then hands the list to the gallery's selection adapter.
 */
package com.drareren;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.drareren.adapter.GalleryCitySelectionAdapter;
import com.drareren.app.SmartApplication;
import com.drareren.roomDatabase.model.CityInfo;

import java.util.List;

/**
 * Lists the saved cities, the one currently selected in the gallery ticked.
 */
public class SelectedCityInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_city_info);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        List<CityInfo> cities = SmartApplication.getDatabaseHelper().getAllCities();
        for (CityInfo city : cities) {
            // is_checked is overwritten from the stored flag, so the value saved with the city is
            // ignored here; only 1 counts as selected.
            city.is_checked = city.getIsCurrentlySelected() == 1;
        }
        RecyclerView rcv_cities = findViewById(R.id.rcv_cities);
        rcv_cities.setAdapter(new GalleryCitySelectionAdapter(cities, cityInfo -> {
        }));
    }
}
