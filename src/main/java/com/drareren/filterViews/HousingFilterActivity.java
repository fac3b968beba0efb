/*
 * Edits the saved housing search filters and writes them back through the app's database helper,
 * keyed by numeric filter id. onCreate binds the controls through init, loads them from stored
 * values with setFilterData, and then wires the listeners. The sort radio group stores its choice
 * at once, while the eight switches and ten text fields are stored only when Apply runs
 * FilterApplyTask, which calls applyFilter and then finishes. Reset clears the stored filters and
 * reloads the controls, and the housing type, laundry and parking rows each open a dialog of the
 * stored options in one filter group.
 */
package com.drareren.filterViews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drareren.BaseActivity;
import com.drareren.R;
import com.drareren.adapter.FilterListAdapter;
import com.drareren.app.SmartApplication;
import com.drareren.coreFile.CLFilter;
import com.drareren.utils.Constant;
import com.drareren.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HousingFilterActivity extends BaseActivity {
    /**
     * Filter ids: the first three switches use 1 to 3 and the remaining five use 17 to 21, in
     * declaration order; applyFilter and setFilterData must keep the same pairs.
     */
    private SwitchMaterial switch_SearchTitleOnly, switch_HasImage, switch_PostedToday, switch_CatOk, switch_DogsOk, switch_Furnished, switch_Smoking, switch_Weelchair_access;
    /**
     * Text fields use ids 4 to 13 in declaration order: distance, zip and the two price fields
     * take 4 to 7, ed_minBadRoom and ed_maxBadRoom take 8 and 9, the bathroom fields 10 and 11,
     * and the square foot fields 12 and 13.
     */
    private EditText ed_search_distance, ed_ToZip, ed_PriceFrom, ed_PriceTo, ed_minBadRoom,
            ed_maxBadRoom, ed_minBathrooms, ed_maxBathrooms, ed_MinSquareFT, ed_MaxSquareFT;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_filter);

        RadioGroup radioGroup = findViewById(R.id.radio_group_price_up_down);

        // init must run before setFilterData, because setFilterData dereferences every field that
        // init assigns.
        init();

        LinearLayout ly_housingType = findViewById(R.id.ly_housingType);
        LinearLayout ly_laundry = findViewById(R.id.ly_laundry);
        LinearLayout ly_parking = findViewById(R.id.ly_parking);
        AppCompatButton buttonApply = findViewById(R.id.buttonApply);
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_resetFilter = findViewById(R.id.tv_resetFilter);

        RadioButton rb_newest = radioGroup.findViewById(R.id.rb_newest);
        RadioButton rb_priceUp = radioGroup.findViewById(R.id.rb_priceUp);
        RadioButton rb_priceDown = radioGroup.findViewById(R.id.rb_priceDown);

        // The radio group listener is not attached yet, so this first load writes nothing back to
        // the database.
        setFilterData(rb_newest, rb_priceUp, rb_priceDown);

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Unchecking a button, as the reload after a reset does, reports its id too; only a
            // checked button is a choice to store.
            if (checkedId == View.NO_ID || !((RadioButton) group.findViewById(checkedId)).isChecked()) {
                return;
            }
            // Each case rewrites all three sort ids 111 to 113, so exactly one holds
            // Constant.CHECKED and the others are empty.
            switch (checkedId) {
                case R.id.rb_newest:
                    SmartApplication.getDatabaseHelper().updateFilterValue(111, Constant.CHECKED);
                    SmartApplication.getDatabaseHelper().updateFilterValue(112, "");
                    SmartApplication.getDatabaseHelper().updateFilterValue(113, "");
                    break;
                case R.id.rb_priceUp:
                    SmartApplication.getDatabaseHelper().updateFilterValue(111, "");
                    SmartApplication.getDatabaseHelper().updateFilterValue(112, Constant.CHECKED);
                    SmartApplication.getDatabaseHelper().updateFilterValue(113, "");
                    break;
                case R.id.rb_priceDown:
                    SmartApplication.getDatabaseHelper().updateFilterValue(111, "");
                    SmartApplication.getDatabaseHelper().updateFilterValue(112, "");
                    SmartApplication.getDatabaseHelper().updateFilterValue(113, Constant.CHECKED);
                    break;
            }
        });

        // Each click builds a new task because one AsyncTask instance can be executed only once.
        buttonApply.setOnClickListener(v -> new FilterApplyTask().execute());

        // Reset clears all stored filter values and reloads every control.
        tv_resetFilter.setOnClickListener(v ->
                showAlert(getString(R.string.do_you_want_clear_filter), new Onclick() {
                    @Override
                    public void onClickYes() {
                        SmartApplication.getDatabaseHelper().resetFilter();
                        // The listener is attached by now, so any radio button this reload checks
                        // has its choice written back through that listener.
                        setFilterData(rb_newest, rb_priceUp, rb_priceDown);
                        // The result is set without finishing, so leaving with back after a reset
                        // still returns RESULT_OK.
                        setResult(RESULT_OK);
                    }
                }));

        iv_back.setOnClickListener(v -> onBackPressed());

        // Group ids 15, 16 and 17 are matched against CLFilter.groupId, a separate numbering from
        // filter ids, so group 17 here is unrelated to filter id 17 used for switch_CatOk.
        ly_housingType.setOnClickListener(v -> getFillterList(15, "Housing Type"));

        ly_laundry.setOnClickListener(v -> getFillterList(16, "Laundry"));

        ly_parking.setOnClickListener(v -> getFillterList(17, "Parking"));
    }

    /**
     * Binds every field that setFilterData, applyFilter and FilterApplyTask use; the view ids come
     * from activity_housing_filter.
     */
    private void init() {
        ed_search_distance = findViewById(R.id.ed_search_distance);
        ed_ToZip = findViewById(R.id.ed_ToZip);
        ed_PriceFrom = findViewById(R.id.ed_PriceFrom);
        ed_PriceTo = findViewById(R.id.ed_PriceTo);

        ed_minBadRoom = findViewById(R.id.ed_minBadRoom);
        ed_maxBadRoom = findViewById(R.id.ed_maxBadRoom);
        ed_minBathrooms = findViewById(R.id.ed_minBathrooms);
        ed_maxBathrooms = findViewById(R.id.ed_maxBathrooms);
        ed_MinSquareFT = findViewById(R.id.ed_MinSquareFT);
        ed_MaxSquareFT = findViewById(R.id.ed_MaxSquareFT);

        switch_SearchTitleOnly = findViewById(R.id.switch_SearchTitleOnly);
        switch_HasImage = findViewById(R.id.switch_HasImage);
        switch_PostedToday = findViewById(R.id.switch_PostedToday);
        switch_CatOk = findViewById(R.id.switch_CatOk);
        switch_DogsOk = findViewById(R.id.switch_DogsOk);
        switch_Furnished = findViewById(R.id.switch_Furnished);
        switch_Smoking = findViewById(R.id.switch_Smoking);
        switch_Weelchair_access = findViewById(R.id.switch_Weelchair_access);

        progressBar = findViewById(R.id.progressBar);
    }

    /**
     * Keeps the stored filters whose groupId matches, in getAllFilter order, and shows them; a
     * group with no matches opens an empty dialog.
     */
    public void getFillterList(int groupId, String header) {
        List<CLFilter> filterList = new ArrayList<>();
        List<CLFilter> allFilterList = SmartApplication.getDatabaseHelper().getAllFilter();
        for (CLFilter clFilter : allFilterList) {
            if (clFilter.groupId == groupId) {
                filterList.add(clFilter);
            }
        }
        showFilterList(filterList, this, header);
    }

    /**
     * Overwrites ids 1 to 13 and 17 to 21, with empty strings for off switches and blank fields,
     * so no value from an earlier apply survives; ids 14 to 16 are not touched, and RESULT_OK is
     * set last.
     */
    public void applyFilter() {
        insertSwitchDataintoDB(switch_SearchTitleOnly, 1);
        insertSwitchDataintoDB(switch_HasImage, 2);
        insertSwitchDataintoDB(switch_PostedToday, 3);
        insertSwitchDataintoDB(switch_CatOk, 17);
        insertSwitchDataintoDB(switch_DogsOk, 18);
        insertSwitchDataintoDB(switch_Furnished, 19);
        insertSwitchDataintoDB(switch_Smoking, 20);
        insertSwitchDataintoDB(switch_Weelchair_access, 21);

        insertTextDataIntoDB(ed_search_distance, 4);
        insertTextDataIntoDB(ed_ToZip, 5);
        insertTextDataIntoDB(ed_PriceFrom, 6);
        insertTextDataIntoDB(ed_PriceTo, 7);

        insertTextDataIntoDB(ed_minBadRoom, 8);
        insertTextDataIntoDB(ed_maxBadRoom, 9);
        insertTextDataIntoDB(ed_minBathrooms, 10);
        insertTextDataIntoDB(ed_maxBathrooms, 11);
        insertTextDataIntoDB(ed_MinSquareFT, 12);
        insertTextDataIntoDB(ed_MaxSquareFT, 13);
        setResult(RESULT_OK);
    }

    /**
     * Writes Constant.CHECKED when the switch is on and an empty string when it is off;
     * setFilterData turns these back into switch states with Utils.isChecked.
     */
    public void insertSwitchDataintoDB(SwitchMaterial switchMaterial, int filterId) {
        if (switchMaterial.isChecked()) {
            SmartApplication.getDatabaseHelper().updateFilterValue(filterId, Constant.CHECKED);
        } else {
            SmartApplication.getDatabaseHelper().updateFilterValue(filterId, "");
        }
    }

    /**
     * The trimmed text is stored without parsing, so " 3 " becomes "3" and a field of spaces
     * becomes an empty string, which clears the stored value.
     */
    public void insertTextDataIntoDB(EditText editText, int filterId) {
        String value = editText.getText().toString().trim();
        if (!value.equals("")) {
            SmartApplication.getDatabaseHelper().updateFilterValue(filterId, value);
        } else {
            SmartApplication.getDatabaseHelper().updateFilterValue(filterId, "");
        }
    }

    /**
     * Fills every control from the value stored under its filter id, using the same id pairs as
     * applyFilter; text fields show the stored string as it is.
     */
    private void setFilterData(RadioButton rb_newest, RadioButton rb_priceUp, RadioButton rb_priceDown) {
        rb_newest.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(111).getSelectedValue()));
        rb_priceUp.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(112).getSelectedValue()));
        rb_priceDown.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(113).getSelectedValue()));

        switch_SearchTitleOnly.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(1).getSelectedValue()));
        switch_HasImage.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(2).getSelectedValue()));
        switch_PostedToday.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(3).getSelectedValue()));
        switch_CatOk.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(17).getSelectedValue()));
        switch_DogsOk.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(18).getSelectedValue()));
        switch_Furnished.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(19).getSelectedValue()));
        switch_Smoking.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(20).getSelectedValue()));
        switch_Weelchair_access.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(21).getSelectedValue()));

        ed_search_distance.setText(SmartApplication.getDatabaseHelper().getFilterById(4).getSelectedValue());
        ed_ToZip.setText(SmartApplication.getDatabaseHelper().getFilterById(5).getSelectedValue());
        ed_PriceFrom.setText(SmartApplication.getDatabaseHelper().getFilterById(6).getSelectedValue());
        ed_PriceTo.setText(SmartApplication.getDatabaseHelper().getFilterById(7).getSelectedValue());

        ed_minBadRoom.setText(SmartApplication.getDatabaseHelper().getFilterById(8).getSelectedValue());
        ed_maxBadRoom.setText(SmartApplication.getDatabaseHelper().getFilterById(9).getSelectedValue());
        ed_minBathrooms.setText(SmartApplication.getDatabaseHelper().getFilterById(10).getSelectedValue());
        ed_maxBathrooms.setText(SmartApplication.getDatabaseHelper().getFilterById(11).getSelectedValue());
        ed_MinSquareFT.setText(SmartApplication.getDatabaseHelper().getFilterById(12).getSelectedValue());
        ed_MaxSquareFT.setText(SmartApplication.getDatabaseHelper().getFilterById(13).getSelectedValue());

    }

    /**
     * show filtertype list in a dialog with the given header
     */
    public void showFilterList(final List<CLFilter> filterList, Context context, String header) {
        // A fresh dialog is built on each call, hosting the adapter in a vertical list under the
        // given header.
        FilterListAdapter filterListAdapter = new FilterListAdapter(filterList, context);
        final Dialog cityDialog = new Dialog(this);
        cityDialog.setContentView(R.layout.filter_list_dialog);
        cityDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        RecyclerView recyclerView = cityDialog.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(filterListAdapter);

        TextView tv_header = cityDialog.findViewById(R.id.tv_header);
        tv_header.setText(header);

        Button btnCancel = cityDialog.findViewById(R.id.btn_cancel);
        // Cancel only dismisses the dialog; this method itself stores nothing in the database.
        btnCancel.setOnClickListener(v -> cityDialog.dismiss());
        cityDialog.show();
    }

    /**
     * Shows the progress bar before the work, runs applyFilter in doInBackground, then hides the
     * bar and finishes the activity with the result that applyFilter set.
     */
    public class FilterApplyTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            applyFilter();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressBar.setVisibility(View.GONE);

            // Because finish comes after the writes, the screen closes only once every filter
            // value has been stored.
            finish();
        }
    }
}
