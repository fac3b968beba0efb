/*
 * Robolectric tests of the home screen's city, category and filter panels. Each test drives the
 * real activities by clicks, then checks both the widgets and the rows the app's database helper
 * returns. Each test starts from AppRun.launch and reaches other screens through AppRun.opened.
 * Writes that happen behind a click are awaited with AppRun.waitFor before anything is asserted.
 * MainActivity is paused and resumed so its home lists show what another screen stored.
 */
package com.drareren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drareren.app.SmartApplication;
import com.drareren.coreFile.CLCategories;
import com.drareren.coreFile.CLFilter;
import com.drareren.coreFile.CLLocations;
import com.drareren.filterViews.CommanFilterActivity;
import com.drareren.filterViews.HousingFilterActivity;
import com.drareren.filterViews.SalesFiltetActivity;
import com.drareren.model.CountryNamesData;
import com.drareren.roomDatabase.model.CityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Names of the stored cities, in the order getAllCities returns them. The tests compare this
     * against exact lists, so that order matters; for example Auburn comes before Birmingham.
     */
    private static List<String> savedCities() {
        return SmartApplication.getDatabaseHelper().getAllCities().stream().map(c -> c.cityname).collect(Collectors.toList());
    }

    /**
     * Ticks the first two Alabama cities, then unticks and reticks the second to show each tap is
     * stored at once. It then deletes both cities from Home until the home list hides.
     */
    @Test
    public void citiesTickedInARegionAreSavedListedOnHomeAndDeletedThere() {
        ActivityController<MainActivity> main = AppRun.launch();
        main.get().findViewById(R.id.ly_location).performClick();
        SelectCityActivity select = AppRun.opened(main.get(), SelectCityActivity.class).get();

        ListView regions = select.findViewById(R.id.lv_regions);
        List<CountryNamesData> countries = CLLocations.getCountries();
        // Item clicks go by position, so Alabama's position is looked up in
        // CLLocations.getCountries. get() throws and fails the test if no entry has that name.
        int alabama = countries.indexOf(countries.stream().filter(c -> c.countryName.equals("Alabama")).findFirst().get());
        shadowOf(regions).performItemClick(alabama);
        // The region click opens the city dialog, and getLatestDialog returns the most recently
        // shown dialog, so no other dialog may open in between.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Alabama", ((TextView) dialog.findViewById(R.id.tv_select_city)).getText().toString());
        RecyclerView cities = dialog.findViewById(R.id.recycler_view_city);
        AppRun.row(cities, 0).performClick();
        AppRun.row(cities, 1).performClick();
        // A tick is stored without pressing Done, so the database is polled rather than read once.
        AppRun.waitFor("two saved cities", () -> savedCities().size() == 2);
        AppRun.row(cities, 1).performClick();
        // After row 1 is unticked only Auburn remains, which shows that row 0 is Auburn.
        AppRun.waitFor("the untick", () -> savedCities().equals(List.of("Auburn")));
        // Ticking row 1 again shows that a city removed by an untick can be added back, bringing
        // the count to two again.
        AppRun.row(cities, 1).performClick();
        AppRun.waitFor("two saved cities", () -> savedCities().size() == 2);
        dialog.findViewById(R.id.btn_done).performClick();
        select.finish();

        // The pause and resume let MainActivity refresh its home lists from what the select screen
        // saved before they are checked.
        main.pause().resume();
        RecyclerView homeCities = main.get().findViewById(R.id.rcv_cities);
        assertEquals(View.VISIBLE, homeCities.getVisibility());
        assertEquals(2, homeCities.getAdapter().getItemCount());
        assertEquals("Auburn", ((TextView) AppRun.row(homeCities, 0).findViewById(R.id.tv_city)).getText().toString());

        // Deleting row 0, Auburn, must leave only Birmingham, so the second city ticked was
        // Birmingham.
        AppRun.row(homeCities, 0).findViewById(R.id.iv_delete_city).performClick();
        AppRun.waitFor("the deleted city", () -> savedCities().equals(List.of("Birmingham")));
        // The stored row goes before the adapter changes, so pending work is run before the count
        // is read.
        AppRun.idle();
        assertEquals(1, homeCities.getAdapter().getItemCount());
        AppRun.row(homeCities, 0).findViewById(R.id.iv_delete_city).performClick();
        AppRun.waitFor("no city", () -> savedCities().isEmpty());
        // With no city left the list is hidden as GONE rather than shown empty.
        assertEquals(View.GONE, homeCities.getVisibility());
    }

    /**
     * Reads the stored filter row with this id; the tests treat an empty string as not set.
     */
    private static String filter(int id) {
        return SmartApplication.getDatabaseHelper().getFilterById(id).getSelectedValue();
    }

    /**
     * A subcategory pick replaces any earlier pick, clears stored filter values and marks only its
     * own tile. Of two quick taps in the dialog, only the first counts.
     */
    @Test
    public void pickingASubcategoryStoresItResetsFiltersAndMarksItsTile() {
        ActivityController<MainActivity> main = AppRun.launch();
        // Waits until the filter rows seeded at launch number 114 before one of them is changed.
        AppRun.waitFor("the seeded filters", () -> SmartApplication.getDatabaseHelper().getAllFilter().size() == 114);
        SmartApplication.getDatabaseHelper().updateFilterValue(6, "100");
        AppRun.waitFor("a stored filter", () -> "100".equals(filter(6)));
        main.pause().resume();
        RecyclerView homeFilters = main.get().findViewById(R.id.rcv_filters);
        // One stored filter value gives one row in the home filter list.
        assertEquals(1, homeFilters.getAdapter().getItemCount());

        main.get().findViewById(R.id.ly_housing).performClick();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_city);
        // The dialog rows match CLCategories' housing subcategories one to one, with "all housing"
        // first.
        assertEquals(CLCategories.getSubCategories("housing").size(), rows.getAdapter().getItemCount());
        assertEquals("all housing", ((TextView) AppRun.row(rows, 0).findViewById(R.id.tv_category)).getText().toString());
        // A second tap that comes before the list is laid out again after the first has no row.
        View first = AppRun.row(rows, 0), second = AppRun.row(rows, 1);
        // Both views are taken before either click. Only the first tap is expected to take effect,
        // so exactly one pick, "all housing", must be stored.
        first.performClick();
        second.performClick();
        AppRun.waitFor("the first pick", () -> SmartApplication.getDatabaseHelper().getAllCategoryInfo().size() == 1
                && SmartApplication.getDatabaseHelper().getAllCategoryInfo().get(0).subCategory.equals("all housing"));
        // The dialog is dismissed so that pickCategory opens a fresh one, which getLatestDialog
        // then finds.
        ShadowDialog.getLatestDialog().dismiss();

        // The new pick clears the value stored under filter 6. That empties the home filter list
        // without a resume.
        AppRun.pickCategory(main.get(), R.id.ly_housing, "housing", "apts/housing for rent (not NY or Boston)");
        assertEquals("housing", SmartApplication.getDatabaseHelper().getAllCategoryInfo().get(0).category);
        assertEquals("", filter(6));
        assertEquals(0, homeFilters.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.iv_housing_selected).getVisibility());
        // Every other category tile keeps its mark hidden.
        for (int mark : new int[]{R.id.iv_community_selected, R.id.iv_sale_selected, R.id.iv_job_selected,
                R.id.iv_service_selected, R.id.iv_gigs_selected, R.id.iv_resume_selected}) {
            assertEquals(View.GONE, main.get().findViewById(mark).getVisibility());
        }

        // A pick in another category replaces the stored row rather than adding a second one.
        AppRun.pickCategory(main.get(), R.id.ly_gigs, "gigs", "crew");
        assertEquals(1, SmartApplication.getDatabaseHelper().getAllCategoryInfo().size());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.iv_gigs_selected).getVisibility());
        assertEquals(View.GONE, main.get().findViewById(R.id.iv_housing_selected).getVisibility());
        // Reopening the gigs list ticks the stored pick, "crew" at position 1, and not "all gigs"
        // at position 0.
        main.get().findViewById(R.id.ly_gigs).performClick();
        rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_city);
        assertEquals(View.VISIBLE, AppRun.row(rows, 1).findViewById(R.id.check_item).getVisibility());
        assertEquals(View.GONE, AppRun.row(rows, 0).findViewById(R.id.check_item).getVisibility());
    }

    /**
     * The filter button opens CommanFilterActivity when no category is picked, and also for jobs
     * and gigs. For sale it opens SalesFiltetActivity, and for housing HousingFilterActivity. The
     * gigs section of the common screen is hidden only under jobs.
     */
    @Test
    public void theFilterScreenFollowsTheCategory() {
        ActivityController<MainActivity> main = AppRun.launch();
        main.get().findViewById(R.id.ly_filter).performClick();
        CommanFilterActivity common = AppRun.opened(main.get(), CommanFilterActivity.class).get();
        assertEquals(View.VISIBLE, common.findViewById(R.id.ly_gigs).getVisibility());

        AppRun.pickCategory(main.get(), R.id.ly_jobs, "jobs", "all jobs");
        // Both iv_filter and ly_filter are used to open the screen, so both entry points are
        // covered.
        main.get().findViewById(R.id.iv_filter).performClick();
        common = AppRun.opened(main.get(), CommanFilterActivity.class).get();
        assertEquals(View.GONE, common.findViewById(R.id.ly_gigs).getVisibility());

        AppRun.pickCategory(main.get(), R.id.ly_gigs, "gigs", "all gigs");
        main.get().findViewById(R.id.ly_filter).performClick();
        common = AppRun.opened(main.get(), CommanFilterActivity.class).get();
        assertEquals(View.VISIBLE, common.findViewById(R.id.ly_gigs).getVisibility());

        AppRun.pickCategory(main.get(), R.id.ly_sales, "for sale", "furniture");
        main.get().findViewById(R.id.ly_filter).performClick();
        AppRun.opened(main.get(), SalesFiltetActivity.class);

        AppRun.pickCategory(main.get(), R.id.ly_housing, "housing", "rooms & shares");
        main.get().findViewById(R.id.ly_filter).performClick();
        AppRun.opened(main.get(), HousingFilterActivity.class);
    }

    /**
     * On the common filter screen, typed fields are stored only on Apply, while the sort radio and
     * the option dialog write at once. Home then lists one row per set value, a row can be deleted
     * there, and Reset clears every filter.
     */
    @Test
    public void filtersAreStoredOnApplyListedOnHomeAndResetOrDeleted() {
        ActivityController<MainActivity> main = AppRun.launch();
        AppRun.waitFor("the seeded filters", () -> SmartApplication.getDatabaseHelper().getAllFilter().size() == 114);
        AppRun.pickCategory(main.get(), R.id.ly_gigs, "gigs", "all gigs");
        main.get().findViewById(R.id.ly_filter).performClick();
        CommanFilterActivity screen = AppRun.opened(main.get(), CommanFilterActivity.class).get();

        ((SwitchMaterial) screen.findViewById(R.id.switch_HasImage)).setChecked(true);
        ((EditText) screen.findViewById(R.id.ed_ToZip)).setText(" 36830 ");
        ((EditText) screen.findViewById(R.id.ed_PriceFrom)).setText("   ");
        ((EditText) screen.findViewById(R.id.ed_PriceTo)).setText("200");
        // The sort radio is stored as soon as it is clicked, before Apply. The other radios of its
        // group, filters 111 and 113, stay empty.
        screen.findViewById(R.id.rb_priceUp).performClick();
        AppRun.waitFor("the sort stored at once", () -> "CHECKED".equals(filter(112)));
        assertEquals("", filter(111));
        assertEquals("", filter(113));

        screen.findViewById(R.id.ly_jobs).performClick();
        // ly_jobs opens a "Job Type" dialog with three options whose ticks are stored on each tap.
        Dialog group = ShadowDialog.getLatestDialog();
        assertEquals("Job Type", ((TextView) group.findViewById(R.id.tv_header)).getText().toString());
        RecyclerView options = group.findViewById(R.id.recycler_view);
        assertEquals(3, options.getAdapter().getItemCount());
        // Ticking row 2 and then unticking it writes CHECKED and then an empty string to filter
        // 106.
        AppRun.row(options, 2).performClick();
        AppRun.waitFor("a ticked option", () -> "CHECKED".equals(filter(106)));
        AppRun.row(options, 2).performClick();
        AppRun.waitFor("an unticked option", () -> "".equals(filter(106)));
        // Row 0 is ticked and the dialog is cancelled. Filter 104 still reads CHECKED after Apply,
        // so Cancel does not undo a tick.
        AppRun.row(options, 0).performClick();
        group.findViewById(R.id.btn_cancel).performClick();

        // Apply trims what was typed and stores it: " 36830 " becomes 36830 and the blank price
        // becomes an empty string. It then finishes the screen with RESULT_OK.
        screen.findViewById(R.id.buttonApply).performClick();
        AppRun.waitFor("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("CHECKED", filter(2));
        assertEquals("", filter(1));
        assertEquals("36830", filter(5));
        assertEquals("", filter(6));
        assertEquals("200", filter(7));
        assertEquals("CHECKED", filter(104));

        main.pause().resume();
        RecyclerView homeFilters = main.get().findViewById(R.id.rcv_filters);
        // The row labels are checked for membership and count, not for order.
        List<String> listed = List.of("has image", "ZIP", "Price to", "internship", "price up");
        assertEquals(listed.size(), homeFilters.getAdapter().getItemCount());
        for (int i = 0; i < listed.size(); i++) {
            assertTrue(listed.contains(((TextView) AppRun.row(homeFilters, i).findViewById(R.id.tv_city)).getText().toString()));
        }
        // Deleting home row 0 is expected to clear filter 2 and drop one row.
        AppRun.row(homeFilters, 0).findViewById(R.id.iv_delete_city).performClick();
        AppRun.waitFor("the deleted filter", () -> "".equals(filter(2)));
        assertEquals(listed.size() - 1, homeFilters.getAdapter().getItemCount());

        // Reopening the screen fills it from storage, so the ZIP and the sort radio come back.
        main.get().findViewById(R.id.ly_filter).performClick();
        screen = AppRun.opened(main.get(), CommanFilterActivity.class).get();
        assertEquals("36830", ((EditText) screen.findViewById(R.id.ed_ToZip)).getText().toString());
        assertTrue(((android.widget.RadioButton) screen.findViewById(R.id.rb_priceUp)).isChecked());
        // Reset asks for confirmation. Its positive button clears the fields and the stored
        // filters and sets RESULT_OK.
        screen.findViewById(R.id.tv_resetFilter).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals("", ((EditText) screen.findViewById(R.id.ed_ToZip)).getText().toString());
        // Every stored filter must be empty, not only those set above; the message names any
        // failing id.
        for (CLFilter f : SmartApplication.getDatabaseHelper().getAllFilter()) {
            assertEquals("filter " + f.id, "", f.getSelectedValue());
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
