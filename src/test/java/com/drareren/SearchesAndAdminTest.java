/*
 * Drives the app's screens under Robolectric to check saving, listing, reopening and deleting a
 * search, applying a filter from the gallery, and the admin notification sender. Each test starts
 * the app through shared helpers, acts by clicking views, and then waits on the database or on
 * toasts, because saves and deletes finish asynchronously. The static helpers read a TextView,
 * read the latest toast once the main looper is idle, and fill in the gallery's save dialog.
 */
package com.drareren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.drareren.app.SmartApplication;
import com.drareren.fcm.SendPuchNotificationActivity;
import com.drareren.filterViews.SalesFiltetActivity;
import com.drareren.fragment.GalleryFragment;
import com.drareren.fragment.SearchFragment;
import com.drareren.roomDatabase.model.SearchInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchesAndAdminTest {

    /**
     * The found view is cast to TextView, so an id that names another kind of view fails here.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String toast() {
        // Runs pending main-looper work first, so a toast posted by the last click is already
        // shown.
        AppRun.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Saves the gallery's search under title from its save dialog.
     */
    static void save(GalleryFragment gallery, String title) {
        // The dialog is taken as the latest one shown after the click. The city-name assert checks
        // that it was filled from the current city before the title is typed.
        gallery.getView().findViewById(R.id.iv_save_search).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Auburn", text(dialog.getWindow().getDecorView(), R.id.tv_city_name));
        ((EditText) dialog.findViewById(R.id.ed_search_name)).setText(title);
        dialog.findViewById(R.id.tv_save_search).performClick();
    }

    @Test
    public void aSavedSearchIsListedOpenedWithItsOwnFilterAndSwipedAway() {
        MainActivity main = ListingJobsTest.readyToBrowse();
        // Filter 6 set to 100 shows up as min_price=100 in the saved URL below.
        SmartApplication.getDatabaseHelper().updateFilterValue(6, "100");
        ((EditText) main.findViewById(R.id.ed_search_keyword)).setText("oak");
        main.findViewById(R.id.iv_keywords).performClick();
        GalleryFragment gallery = ListingJobsTest.gallery(main);
        // The keyword and the minimum price together narrow the listing to two oak items.
        assertEquals(List.of("Oak dining table", "Oak wardrobe"), ListingJobsTest.loaded(gallery, 2));

        save(gallery, "Oak furniture");
        assertEquals("Search Saved", toast());
        AppRun.waitFor("the saved search", () -> SmartApplication.getDatabaseHelper().getAllSearches().size() == 1);
        // Saving the same search again is reported as already saved, yet the stored title is still
        // replaced, and a blank title falls back to the city name.
        save(gallery, "");
        assertEquals("Search Already Saved", toast());
        AppRun.waitFor("the untitled save", () -> SmartApplication.getDatabaseHelper().getAllSearches().get(0).getTitle().equals("Auburn"));
        SearchInfo saved = SmartApplication.getDatabaseHelper().getAllSearches().get(0);
        // The saved URL holds the keyword and the filter query, with an optional s= offset. The
        // filter part is also stored on its own with its leading "&".
        assertTrue(saved.getUrl(), saved.getUrl().matches("https://auburn.craigslist.org/search/fua\\?(s=\\d+&)?query=oak&min_price=100"));
        assertEquals("&min_price=100", saved.getAppliedFilterUrl());

        // Filters are reset so that reopening has to use the search's stored filter, not the
        // current selections.
        SmartApplication.getDatabaseHelper().resetFilter();
        // On the main screen, the save-search icon opens the list of saved searches.
        main.findViewById(R.id.iv_save_search).performClick();
        AppRun.idle();
        assertTrue(main.getTopFragment() instanceof SearchFragment);
        RecyclerView searches = main.findViewById(R.id.recycler_view);
        assertEquals(1, searches.getAdapter().getItemCount());
        View row = AppRun.row(searches, 0);
        assertEquals("Auburn", text(row, R.id.tv_title));
        // Per these asserts, the savetime and last-checked views show the category and
        // subcategory, and the keys view shows the keyword.
        assertEquals("for sale", text(row, R.id.tv_savetime));
        assertEquals("furniture", text(row, R.id.tv_last_checked));
        assertEquals("oak", text(row, R.id.tv_search_keys));

        row.findViewById(R.id.ly_main).performClick();
        gallery = ListingJobsTest.gallery(main);
        // The same two items load although the filters were reset, so the stored filter was
        // applied.
        assertEquals(List.of("Oak dining table", "Oak wardrobe"), ListingJobsTest.loaded(gallery, 2));
        // A reopened search shows a fixed header with the title and hides the city spinner and the
        // save button.
        assertEquals(View.VISIBLE, gallery.getView().findViewById(R.id.headerText).getVisibility());
        assertEquals("Auburn", text(gallery.getView(), R.id.headerText));
        assertEquals(View.GONE, gallery.getView().findViewById(R.id.city_spinner).getVisibility());
        assertEquals(View.GONE, gallery.getView().findViewById(R.id.iv_save_search).getVisibility());

        main.findViewById(R.id.iv_save_search).performClick();
        AppRun.idle();
        searches = main.findViewById(R.id.recycler_view);
        row = AppRun.row(searches, 0);
        ((SwipeLayout) row.findViewById(R.id.sample1)).open();
        row.findViewById(R.id.ly_delete).performClick();
        AppRun.waitFor("the deleted search", () -> SmartApplication.getDatabaseHelper().getAllSearches().isEmpty());
        // The list's adapter drops the row as well as the database.
        assertEquals(0, searches.getAdapter().getItemCount());
    }

    @Test
    public void applyingAFilterFromTheGalleryReloadsIt() {
        MainActivity main = ListingJobsTest.readyToBrowse();
        main.findViewById(R.id.btn_brows).performClick();
        GalleryFragment gallery = ListingJobsTest.gallery(main);
        ListingJobsTest.loaded(gallery, 10);

        gallery.getView().findViewById(R.id.iv_filter).performClick();
        // The intent is peeked, not consumed, because receiveResult below needs this same request
        // to route the result back.
        Intent request = shadowOf(main).peekNextStartedActivity();
        SalesFiltetActivity filters = AppRun.opened(main, SalesFiltetActivity.class).get();
        ((EditText) filters.findViewById(R.id.ed_PriceTo)).setText("30");
        filters.findViewById(R.id.buttonApply).performClick();
        AppRun.waitFor("the filter screen to close", filters::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        // Robolectric does not pass the finished activity's result to its caller by itself, so it
        // is handed to main here.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);

        // A price cap of 30 leaves three of the loaded items.
        assertEquals(List.of("Desk chair", "Bar stools, pair", "Folding chair"), ListingJobsTest.loaded(gallery, 3));
    }

    @Test
    public void theAdminBuildSendsANotificationToTheNewsTopic() throws Exception {
        AppRun.siteUp();
        // The admin flag is static and shared, so finally restores it and later tests see a normal
        // build.
        Config.isAdminBuild = true;
        try {
            MainActivity main = AppRun.launch().get();
            // In the admin build, the exit icon opens the notification sender.
            main.findViewById(R.id.iv_exit).performClick();
            SendPuchNotificationActivity sender = AppRun.opened(main, SendPuchNotificationActivity.class).get();

            ((EditText) sender.findViewById(R.id.ed_message)).setText("A table just listed");
            sender.findViewById(R.id.btn_send).performClick();
            // A message without a title is rejected with a toast and nothing is sent.
            assertEquals("Please enter title and message", toast());

            // nanoTime makes the title unique, so this test's message can be picked out from the
            // lines read back below.
            String title = "Deal " + System.nanoTime();
            ((EditText) sender.findViewById(R.id.ed_title)).setText(title);
            ((EditText) sender.findViewById(R.id.ed_details_url)).setText(ListingScreensTest.TABLE);
            sender.findViewById(R.id.btn_send).performClick();
            AppRun.waitFor("the sent notification", () -> "Notification sent".equals(toast()));

            String sent;
            // The messages sent are read back from the same URL, one JSON object per line.
            try (InputStream in = new URL("https://fcm.googleapis.com/fcm/send").openStream()) {
                sent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject message = new JSONObject(sent.lines().filter(line -> line.contains(title)).findFirst().get());
            // The message goes to the news topic, with the text as the notification body and the
            // listing URL under data.
            assertEquals("/topics/news", message.getString("to"));
            assertEquals("A table just listed", message.getJSONObject("notification").getString("body"));
            assertEquals(ListingScreensTest.TABLE, message.getJSONObject("data").getString("detailsUrl"));
        } finally {
            Config.isAdminBuild = false;
        }
    }
}
