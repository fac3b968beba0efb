/*
 * Edits the saved search filters for a listing screen and writes them back through the app's
 * database helper, keyed by numeric filter id. onCreate binds the views, fills them from stored
 * values with setFilterData, and then wires the listeners. The sort radio group writes its choice
 * at once. The switches and text fields are written only when Apply runs FilterApplyTask, which
 * calls applyFilter and then closes the screen. Reset clears the stored filters and reloads the
 * controls, and the job and employment rows open a dialog listing the stored options of one filter
 * group.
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

public class CommanFilterActivity extends BaseActivity {
    /**
     * Switch state is stored under filter ids 1 to 3 in declaration order: an on switch is stored
     * as Constant.CHECKED and an off switch as an empty string.
     */
    private SwitchMaterial switch_SearchTitleOnly, switch_HasImage, switch_PostedToday;
    /**
     * Text fields map to filter ids 4 to 7 in declaration order, both when loading in
     * setFilterData and when saving in applyFilter.
     */
    private EditText ed_search_distance, ed_ToZip, ed_PriceFrom, ed_PriceTo;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gigs_filter);
        RadioGroup radioGroup = findViewById(R.id.radio_group_price_up_down);
        
        ed_search_distance = findViewById(R.id.ed_search_distance);
        ed_ToZip = findViewById(R.id.ed_ToZip);
        ed_PriceFrom = findViewById(R.id.ed_PriceFrom);
        ed_PriceTo = findViewById(R.id.ed_PriceTo);

        LinearLayout ly_jobs = findViewById(R.id.ly_jobs);
        LinearLayout ly_employement = findViewById(R.id.ly_employement);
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
        
        // This runs before the radio group listener is attached, so the first load only fills the
        // controls and writes nothing back to the database.
        setFilterData(rb_newest, rb_priceUp, rb_priceDown);
        
        // The gigs section stays visible only when the first stored category is "gigs"; with no
        // stored categories the check is skipped and the section keeps its layout visibility.
        if (SmartApplication.getDatabaseHelper().getAllCategoryInfo().size() > 0) {
            if (!SmartApplication.getDatabaseHelper().getAllCategoryInfo().get(0).category.equals("gigs")) {
                 LinearLayout ly_gigs = findViewById(R.id.ly_gigs);
                 ly_gigs.setVisibility(View.GONE);
            }
        }
        
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
           // Unchecking a button, as the reload after a reset does, reports its id too; only a
           // checked button is a choice to store.
           if (checkedId == View.NO_ID || !((RadioButton) group.findViewById(checkedId)).isChecked()) {
               return;
           }
           // Ids 111, 112 and 113 hold newest, price up and price down; each case writes all
           // three, so exactly one holds Constant.CHECKED and the other two are cleared.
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

        // A new task is built on each click because an AsyncTask instance can be executed only
        // once.
        buttonApply.setOnClickListener(v -> new FilterApplyTask().execute());
        
        // Reset clears every stored filter value and then reloads the controls from the database.
        tv_resetFilter.setOnClickListener(v ->
                showAlert(getString(R.string.do_you_want_clear_filter), new Onclick() {
                    @Override
                    public void onClickYes() {
                        SmartApplication.getDatabaseHelper().resetFilter();
                        // The listener is attached by now, so any radio button this reload checks
                        // has its choice written back through the listener.
                        setFilterData(rb_newest, rb_priceUp, rb_priceDown);
                        // The result is set without finishing, so the caller still receives
                        // RESULT_OK if the user leaves with back after a reset.
                        setResult(RESULT_OK);
                    }
                }));
        
        iv_back.setOnClickListener(v -> onBackPressed());

        // Groups 30 and 31 are matched against CLFilter.groupId, which is a separate numbering
        // from the filter ids passed to updateFilterValue.
        ly_jobs.setOnClickListener(v -> getFillterList(30, "Job Type"));

        ly_employement.setOnClickListener(v -> getFillterList(31, "Employment Type"));
    }


    /**
     * Reads every stored filter and keeps those whose groupId equals the argument, in the order
     * getAllFilter returns them; a group with no rows still opens the dialog, with an empty list.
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
     * Copies every switch and text field into the database and overwrites each id even when its
     * control is off or blank, then sets RESULT_OK for the caller.
     */
    public void applyFilter() {
        insertSwitchDataintoDB(switch_SearchTitleOnly, 1);
        insertSwitchDataintoDB(switch_HasImage, 2);
        insertSwitchDataintoDB(switch_PostedToday, 3);
        
        insertTextDataIntoDB(ed_search_distance, 4);
        insertTextDataIntoDB(ed_ToZip, 5);
        insertTextDataIntoDB(ed_PriceFrom, 6);
        insertTextDataIntoDB(ed_PriceTo, 7);
        setResult(RESULT_OK);
    }
    
    /**
     * Stores Constant.CHECKED for an on switch and an empty string for an off one; setFilterData
     * passes these back through Utils.isChecked to restore the switch.
     */
    public void insertSwitchDataintoDB(SwitchMaterial switchMaterial, int filterId) {
        if (switchMaterial.isChecked()) {
            SmartApplication.getDatabaseHelper().updateFilterValue(filterId, Constant.CHECKED);
        } else {
            SmartApplication.getDatabaseHelper().updateFilterValue(filterId, "");
        }
    }
    
    /**
     * The text is trimmed first, so "  25 " is stored as "25" and a field of only spaces is stored
     * as an empty string; both branches write, so clearing a field clears its stored value.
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
     * Loads the stored value for each filter id this screen edits into its control; it
     * dereferences the bound fields, so it must run after the findViewById calls in onCreate.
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
      
    }

    /**
     * show filtertype list in a dialog with the given header
     */
    public void showFilterList(final List<CLFilter> filterList, Context context, String header) {
        // A new dialog is built on each call, hosting the adapter in a vertical list under the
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
        // Cancel only dismisses the dialog; this method itself writes nothing to the database.
        btnCancel.setOnClickListener(v -> cityDialog.dismiss());
        cityDialog.show();
    }

    /**
     * Shows the progress bar, runs applyFilter in doInBackground, then hides the bar and finishes;
     * applyFilter calls setResult before finish runs, so the caller sees RESULT_OK.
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
            
            // Finishing here closes the screen only after every filter value has been written.
            finish();
        }
    }
}
