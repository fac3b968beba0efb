/*
 * Robolectric tests of browsing listings. A ready state with two saved cities and a picked
 * subcategory is built, the gallery fragment is opened from Home, and its rows are read once
 * loading has ended. Ad rows between listings are skipped by view type or by the lack of a title
 * view. The static helpers here are also used by ListingScreensTest. loaded is their sync point:
 * it waits on both the listing count and the progress bar.
 */
package com.drareren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drareren.app.SmartApplication;
import com.drareren.fragment.GalleryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListingJobsTest {

    /**
     * Launches with Auburn and Birmingham saved and "for sale / furniture" picked.
     */
    static MainActivity readyToBrowse() {
        return readyToBrowse(AppRun.launch());
    }

    /**
     * Takes a controller that is already launched, so a caller can keep it and drive the lifecycle
     * later, as ListingScreensTest does when it destroys the activity.
     */
    static MainActivity readyToBrowse(ActivityController<MainActivity> launched) {
        AppRun.siteUp();
        MainActivity main = launched.get();
        AppRun.saveCity("Auburn");
        AppRun.saveCity("Birmingham");
        AppRun.pickCategory(main, R.id.ly_sales, "for sale", "furniture");
        return main;
    }

    /**
     * Pending main-thread work is run first so a fragment transaction started by a click has taken
     * effect. Returns null when no gallery has been added, as
     * browseAsksForACityACategoryAndAKeyword checks.
     */
    static GalleryFragment gallery(MainActivity main) {
        AppRun.idle();
        return (GalleryFragment) main.getSupportFragmentManager().findFragmentByTag(GalleryFragment.class.getName());
    }

    static RecyclerView listings(GalleryFragment gallery) {
        return gallery.getView().findViewById(R.id.mRecyclerView);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The titles of the listing rows, in order; the ad rows between them are left out.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AppRun.bound(list, i);
            // A row with no tv_title view is taken to be an ad and is skipped.
            if (row.findViewById(R.id.tv_title) != null) {
                titles.add(text(row, R.id.tv_title));
            }
        }
        return titles;
    }

    /**
     * Waits until a load has ended with count listings; the ad rows between them are not counted.
     */
    static List<String> loaded(GalleryFragment gallery, int count) {
        RecyclerView list = listings(gallery);
        AppRun.waitFor(count + " listings", () -> {
            int listings = 0;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Listings have a non-negative view type and ad rows a negative one, so ads drop
                // out of the count.
                listings += list.getAdapter().getItemViewType(i) >= 0 ? 1 : 0;
            }
            // The progress bar must also be GONE, so a count reached while a page is still loading
            // does not end the wait. loaded(gallery, 0) therefore waits for a finished empty
            // result.
            return listings == count && gallery.getView().findViewById(R.id.progressBar).getVisibility() == View.GONE;
        });
        return titles(list);
    }

    /**
     * The first page shows ten listings, and scrolling to the end fetches two more. Switching the
     * city spinner reloads for that city and stores it as selected.
     */
    @Test
    public void browseListsTheCityCategoryPagesKeywordFilterAndCitySwitch() throws Exception {
        MainActivity main = readyToBrowse();
        main.findViewById(R.id.btn_brows).performClick();
        GalleryFragment gallery = gallery(main);
        RecyclerView list = listings(gallery);
        List<String> firstPage = loaded(gallery, 10);
        assertEquals("Oak dining table", firstPage.get(0));
        View first = AppRun.bound(list, 0);
        assertEquals("$120", text(first, R.id.tv_price));
        assertEquals("01-Dec-2026", text(first, R.id.tv_date));
        assertEquals("(downtown)", text(first, R.id.tv_description));
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A spare holder is bound to row 0 and then row 2 to show that rebinding resets fields.
        // Row 2 has no price, so the price must be blank, not row 0's $120.
        RecyclerView.ViewHolder recycled = rows.createViewHolder(list, rows.getItemViewType(0));
        rows.bindViewHolder(recycled, 0);
        rows.bindViewHolder(recycled, 2);
        assertEquals("Free futon frame", text(recycled.itemView, R.id.tv_title));
        assertEquals("", text(recycled.itemView, R.id.tv_price));

        // The next page is fetched on a thread of its own; the list it shows changes only on the
        // main thread.
        List<Runnable> fetches = AppRun.holdingBackgroundWork(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppRun.waitFor("the next page asked for", () -> gallery.getView().findViewById(R.id.progressBar).getVisibility() == View.VISIBLE);
        });
        int shown = list.getAdapter().getItemCount();
        // Running the captured fetches on a plain thread and joining it shows the item count
        // unchanged until main-thread work runs inside loaded.
        Thread fetch = new Thread(() -> fetches.forEach(Runnable::run));
        fetch.start();
        fetch.join();
        assertEquals(shown, list.getAdapter().getItemCount());
        assertEquals(List.of("Oak wardrobe", "Folding chair"), loaded(gallery, 12).subList(10, 12));

        Spinner cities = gallery.getView().findViewById(R.id.city_spinner);
        // setSelection with no animation picks Birmingham at position 1. Its list has three
        // listings, and its isCurrentlySelected flag becomes 1.
        cities.setSelection(1, false);
        assertEquals(List.of("Maple side table", "Sectional sofa", "Shoe rack"), loaded(gallery, 3));
        AppRun.waitFor("Birmingham as the selected city", () -> SmartApplication.getDatabaseHelper().getAllCities()
                .stream().anyMatch(c -> c.cityname.equals("Birmingham") && c.isCurrentlySelected == 1));
    }

    /**
     * Goes back from the gallery to Home and searches for keyword from there, or browses.
     */
    static GalleryFragment search(MainActivity main, GalleryFragment gallery, String keyword) {
        // The back arrow returns to Home, and idle lets that finish before Home's views are used.
        gallery.getView().findViewById(R.id.iv_back).performClick();
        AppRun.idle();
        ((EditText) main.findViewById(R.id.ed_search_keyword)).setText(keyword);
        // An empty keyword browses instead, because iv_keywords refuses blank text.
        main.findViewById(keyword.isEmpty() ? R.id.btn_brows : R.id.iv_keywords).performClick();
        return gallery(main);
    }

    @Test
    public void aKeywordAndAStoredFilterNarrowTheListingsAndNoneShowsTheEmptyView() {
        MainActivity main = readyToBrowse();
        main.findViewById(R.id.btn_brows).performClick();
        GalleryFragment gallery = gallery(main);
        loaded(gallery, 10);

        gallery = search(main, gallery, "oak");
        assertEquals(List.of("Oak dining table", "Oak coffee table", "Oak wardrobe"), loaded(gallery, 3));

        // Storing "50" under filter 7 directly narrows the next browse from ten listings to four.
        SmartApplication.getDatabaseHelper().updateFilterValue(7, "50");
        gallery = search(main, gallery, "");
        assertEquals(List.of("Pine bookshelf, five shelves", "Desk chair", "Bar stools, pair", "Folding chair"), loaded(gallery, 4));

        gallery = search(main, gallery, "zebra");
        // A finished load with zero listings shows ly_noRecordFound.
        loaded(gallery, 0);
        assertEquals(View.VISIBLE, gallery.getView().findViewById(R.id.ly_noRecordFound).getVisibility());
    }

    /**
     * No city, then no category, then a blank keyword each block browsing with a toast, and no
     * gallery fragment is added.
     */
    @Test
    public void browseAsksForACityACategoryAndAKeyword() {
        MainActivity main = AppRun.launch().get();
        main.findViewById(R.id.btn_brows).performClick();
        AppRun.idle();
        assertEquals("Select atleast one city", ShadowToast.getTextOfLatestToast());
        AppRun.saveCity("Auburn");
        main.findViewById(R.id.btn_brows).performClick();
        AppRun.idle();
        assertEquals("Select category", ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.ed_search_keyword)).setText("  ");
        main.findViewById(R.id.iv_keywords).performClick();
        AppRun.idle();
        assertEquals("Please enter search keywords", ShadowToast.getTextOfLatestToast());
        assertEquals(null, gallery(main));
    }
}
