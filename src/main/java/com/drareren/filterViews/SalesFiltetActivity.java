/*
 * Edits a set of search filters that are stored as database rows keyed by numeric ids. onCreate
 * binds the form views, fills them from the stored rows through setFilterData, and wires the sort
 * radio group to write its rows as soon as a new choice is checked. Switches and text fields are
 * written only when Apply runs FilterApplyTask, which calls applyFilter off the main thread and
 * then finishes the activity with RESULT_OK. Reset clears the rows through the database helper and
 * reloads the form, while each option row opens a dialog listing the stored filters of one group
 * id.
 */
package com.drareren.filterViews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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

public class SalesFiltetActivity extends BaseActivity {

    /**
     * Text inputs whose trimmed text applyFilter saves under ids 4 to 7, 58 to 63 and 103, and
     * which setFilterData reloads from the same ids.
     */
    private EditText ed_search_distance;
    private EditText ed_ToZip;
    private EditText ed_PriceFrom;
    private EditText ed_PriceTo;

    private EditText ed_ModelYearFrom;
    private EditText ed_ModelYearTo;
    private EditText ed_OdoMeterFrom;
    private EditText ed_OdoMeterTo;
    private EditText ed_MakeAndModel;
    private EditText ed_YearManufacturedFrom;
    private EditText ed_YearManufacturedTo;

    /**
     * Each switch is stored as Constant.CHECKED or an empty string under ids 1 to 3.
     */
    private SwitchMaterial switch_SearchTitleOnly;
    private SwitchMaterial switch_HasImage;
    private SwitchMaterial switch_PostedToday;

    /**
     * Tapping one of these rows opens the option dialog for one filter group; the group ids are
     * passed in the click listeners below.
     */
    private LinearLayout ly_Condition;
    private LinearLayout ly_Cylinders;
    private LinearLayout ly_Drive;
    private LinearLayout ly_Fuel;
    private LinearLayout ly_Size;
    private LinearLayout ly_PaintColor;
    private LinearLayout ly_Transmission;
    private LinearLayout ly_AutoType;
    /**
     * Shown only while FilterApplyTask is writing values.
     */
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_filtet);

        // The group is found first because the three sort buttons are looked up inside it.
        RadioGroup radioGroup = findViewById(R.id.radio_group_price_up_down);

        ed_search_distance = findViewById(R.id.ed_search_distance);
        ed_ToZip = findViewById(R.id.ed_ToZip);
        ed_PriceFrom = findViewById(R.id.ed_PriceFrom);
        ed_PriceTo = findViewById(R.id.ed_PriceTo);

        ed_ModelYearFrom = findViewById(R.id.ed_ModelYearFrom);
        ed_ModelYearTo = findViewById(R.id.ed_ModelYearTo);
        ed_OdoMeterFrom = findViewById(R.id.ed_OdoMeterFrom);
        ed_OdoMeterTo = findViewById(R.id.ed_OdoMeterTo);
        ed_MakeAndModel = findViewById(R.id.ed_MakeAndModel);
        ed_YearManufacturedFrom = findViewById(R.id.ed_YearManufacturedFrom);
        ed_YearManufacturedTo = findViewById(R.id.ed_YearManufacturedTo);

        ly_Condition = findViewById(R.id.ly_Condition);
        ly_Cylinders = findViewById(R.id.ly_Cylinders);
        ly_Drive = findViewById(R.id.ly_Drive);
        ly_Fuel = findViewById(R.id.ly_Fuel);
        ly_Size = findViewById(R.id.ly_Size);
        ly_PaintColor = findViewById(R.id.ly_PaintColor);
        ly_Transmission = findViewById(R.id.ly_Transmission);
        ly_AutoType = findViewById(R.id.ly_AutoType);
        progressBar = findViewById(R.id.progressBar);

        AppCompatButton buttonApply = findViewById(R.id.buttonApply);
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_resetFilter = findViewById(R.id.tv_resetFilter);

        switch_SearchTitleOnly = findViewById(R.id.switch_SearchTitleOnly);
        switch_HasImage = findViewById(R.id.switch_HasImage);
        switch_PostedToday = findViewById(R.id.switch_PostedToday);


        RadioButton rb_newest = radioGroup.findViewById(R.id.rb_newest);
        RadioButton rb_priceUp = radioGroup.findViewById(R.id.rb_priceUp);
        RadioButton rb_priceDown = radioGroup.findViewById(R.id.rb_priceDown);

        // This must run after every field above is assigned, because it writes into all of them.
        // It also runs before the group listener is attached, so loading the stored sort choice at
        // start writes nothing back.
        setFilterData(rb_newest, rb_priceUp, rb_priceDown);

        // Sort order filters: 111 = newest, 112 = price up, 113 = price down
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unchecking a button, as the reload after a reset does, reports its id too; only
                // a checked button is a choice to store.
                if (checkedId == View.NO_ID || !((RadioButton) group.findViewById(checkedId)).isChecked()) {
                    return;
                }
                // Each case writes all three rows, so one sort id holds Constant.CHECKED and the
                // other two hold an empty string. For example, choosing price up leaves 111 as "",
                // 112 as CHECKED and 113 as "".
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
            }
        });


        // Apply saves only the switches and text fields; the sort choice is already stored by the
        // group listener.
        buttonApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterApplyTask mTask = new FilterApplyTask();
                // A new task is built on each click because an AsyncTask instance can be executed
                // only once.
                mTask.execute();
            }
        });


        tv_resetFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is cleared unless the user confirms; only the yes branch acts.
                showAlert(getString(R.string.do_you_want_clear_filter), new Onclick() {
                    @Override
                    public void onClickYes() {
                        // After the helper clears the rows, setFilterData reads them back, so the
                        // form shows whatever resetFilter leaves rather than being cleared field
                        // by field. The group listener is attached by now, so reloading the radio
                        // buttons can fire it, and its guard skips the buttons being unchecked.
                        SmartApplication.getDatabaseHelper().resetFilter();
                        setFilterData(rb_newest, rb_priceUp, rb_priceDown);
                        // Reports a change to the caller even if the user then leaves with back
                        // instead of Apply.
                        setResult(RESULT_OK);
                    }
                });

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving this way saves no switch or text edits; only sort changes and a reset,
                // which are written at once, remain stored.
                onBackPressed();
            }
        });

        ly_Condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option row passes a group id together with its header string. The dialog
                // then lists only the stored filters whose groupId equals that id.
                getFillterList(18, getString(R.string.condition));
            }
        });
        ly_Cylinders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFillterList(19, getString(R.string.cylinders));
            }
        });
        ly_Drive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFillterList(23, getString(R.string.drive));
            }
        });
        ly_Fuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFillterList(24, getString(R.string.fuel));
            }
        });
        ly_Size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFillterList(25, getString(R.string.size));
            }
        });
        ly_PaintColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFillterList(26, getString(R.string.paint_color));
            }
        });
        ly_Transmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFillterList(27, getString(R.string.transmission));
            }
        });
        ly_AutoType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFillterList(28, getString(R.string.auto_type));
            }
        });

    }

    /**
     * Scans every stored filter and keeps those with a matching group id, in the order
     * getAllFilter returns them. If none match, the dialog still opens, with an empty list.
     */
    public void getFillterList(int groupId, String headerText) {

        List<CLFilter> filterList = new ArrayList<>();
        for (CLFilter clFilter : SmartApplication.getDatabaseHelper().getAllFilter()) {
            if (clFilter.groupId == groupId) {
                filterList.add(clFilter);
            }
        }
        showFilterList(filterList, SalesFiltetActivity.this, headerText);
    }


    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground runs on a worker
     * thread. So the progress bar stays visible while the rows are written, and the activity
     * closes only after every write has returned.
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
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            progressBar.setVisibility(View.GONE);
            finish();
        }
    }


    /**
     * Overwrites every switch and text row under its fixed id. An empty field stores "", so
     * clearing a field in the form clears its stored filter.
     */
    public void applyFilter() {

        insertSwitchDataintoDB(switch_SearchTitleOnly, 1);
        insertSwitchDataintoDB(switch_HasImage, 2);
        insertSwitchDataintoDB(switch_PostedToday, 3);

        insertTextDataIntoDB(ed_search_distance, 4);
        insertTextDataIntoDB(ed_ToZip, 5);
        insertTextDataIntoDB(ed_PriceFrom, 6);
        insertTextDataIntoDB(ed_PriceTo, 7);

        insertTextDataIntoDB(ed_ModelYearFrom, 58);
        insertTextDataIntoDB(ed_ModelYearTo, 59);
        insertTextDataIntoDB(ed_OdoMeterFrom, 60);
        insertTextDataIntoDB(ed_OdoMeterTo, 61);
        insertTextDataIntoDB(ed_YearManufacturedFrom, 62);
        insertTextDataIntoDB(ed_YearManufacturedTo, 63);
        insertTextDataIntoDB(ed_MakeAndModel, 103);
        // The result is set before onPostExecute calls finish, so the caller receives RESULT_OK.
        setResult(RESULT_OK);

    }

    /**
     * Stores Constant.CHECKED or "", the same pair of values that setFilterData reads back through
     * Utils.isChecked.
     */
    public void insertSwitchDataintoDB(SwitchMaterial switchMaterial, int id) {

        if (switchMaterial.isChecked()) {
            SmartApplication.getDatabaseHelper().updateFilterValue(id, Constant.CHECKED);
        } else {
            SmartApplication.getDatabaseHelper().updateFilterValue(id, "");
        }

    }

    /**
     * Text is trimmed before saving, so "  12345 " is stored as "12345", and a field holding only
     * spaces is stored as "". Both branches store the trimmed text.
     */
    public void insertTextDataIntoDB(EditText editText, int id) {

        String text = editText.getText().toString().trim();
        if (!text.equals("")) {
            SmartApplication.getDatabaseHelper().updateFilterValue(id, text);
        } else {
            SmartApplication.getDatabaseHelper().updateFilterValue(id, "");
        }

    }


    /**
     * Reads each row with getFilterById and pushes its value into the matching view. The ids here
     * must stay the same as those used by applyFilter and the sort listener, or a saved value
     * would reload into the wrong field. Text fields show the stored value as it is.
     */
    private void setFilterData(RadioButton rb_newest, RadioButton rb_priceUp, RadioButton rb_priceDown) {
        rb_newest.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(111).getSelectedValue()));
        rb_priceUp.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(112).getSelectedValue()));
        rb_priceDown.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(113).getSelectedValue()));

        switch_SearchTitleOnly.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(1).getSelectedValue()));
        switch_HasImage.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(2).getSelectedValue()));
        switch_PostedToday.setChecked(Utils.isChecked(SmartApplication.getDatabaseHelper().getFilterById(3).getSelectedValue()));

        ed_search_distance.setText(SmartApplication.getDatabaseHelper().getFilterById(4).getSelectedValue());
        ed_ToZip.setText(SmartApplication.getDatabaseHelper().getFilterById(5).getSelectedValue());
        ed_PriceFrom.setText(SmartApplication.getDatabaseHelper().getFilterById(6).getSelectedValue());
        ed_PriceTo.setText(SmartApplication.getDatabaseHelper().getFilterById(7).getSelectedValue());


        ed_ModelYearFrom.setText(SmartApplication.getDatabaseHelper().getFilterById(58).getSelectedValue());
        ed_ModelYearTo.setText(SmartApplication.getDatabaseHelper().getFilterById(59).getSelectedValue());
        ed_OdoMeterFrom.setText(SmartApplication.getDatabaseHelper().getFilterById(60).getSelectedValue());
        ed_OdoMeterTo.setText(SmartApplication.getDatabaseHelper().getFilterById(61).getSelectedValue());
        ed_YearManufacturedFrom.setText(SmartApplication.getDatabaseHelper().getFilterById(62).getSelectedValue());
        ed_YearManufacturedTo.setText(SmartApplication.getDatabaseHelper().getFilterById(63).getSelectedValue());
        ed_MakeAndModel.setText(SmartApplication.getDatabaseHelper().getFilterById(103).getSelectedValue());


    }

    /**
     * Builds a new dialog on each call and lists the given filters in a vertical RecyclerView
     * through FilterListAdapter. This method writes nothing to the database, and Cancel only
     * dismisses the dialog.
     */
    public void showFilterList(List<CLFilter> filterList, Context context, String headerText) {
        FilterListAdapter filterListAdapter = new FilterListAdapter(filterList, context);
        final Dialog cityDialog = new Dialog(this);
        cityDialog.setContentView(R.layout.filter_list_dialog);
        // A transparent window background lets only the background drawn by the layout show,
        // instead of the default dialog frame.
        cityDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recycler_view = cityDialog.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(filterListAdapter);

        TextView tv_header = cityDialog.findViewById(R.id.tv_header);
        // The header shows the label passed by the option row that opened the dialog.
        tv_header.setText(headerText);


        Button btn_cancel = cityDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityDialog.dismiss();
            }
        });

        cityDialog.show();

    }
}
