/*
 * Drives the main screen's tabs, drawer and menus under Robolectric. It covers clearing cities and
 * favourites from Settings behind a confirmation, the drawer's login page and city list, the
 * posting page, the exit and back-press rules, and what happens when ads fail to load. Data is
 * written straight through SmartApplication's database helper and awaited, because writes are
 * asynchronous. Dialogs are reached through ShadowDialog's latest dialog.
 */
package com.drareren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drareren.app.SmartApplication;
import com.drareren.fragment.FavorateFragment;
import com.drareren.fragment.HomeFragment;
import com.drareren.fragment.SettingsFragment;
import com.drareren.roomDatabase.model.CLListElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class TabsAndMenusTest {

    /**
     * Clicks one button of the latest AlertDialog, then idles so the click's work runs before
     * anything is asserted.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        AppRun.idle();
    }

    @Test
    public void settingsClearCitiesAndFavouritesOnlyAfterConfirming() {
        MainActivity main = AppRun.launch().get();
        AppRun.saveCity("Auburn");
        CLListElement favourite = new CLListElement();
        favourite.adURL = "https://auburn.craigslist.org/fua/d/oak-dining-table/7001.html";
        favourite.isfavroit = true;
        SmartApplication.getDatabaseHelper().insertFavoriteData(favourite);
        // Both inserts are asynchronous, so the test waits until each table has its single row.
        AppRun.waitFor("a city and a favourite", () -> SmartApplication.getDatabaseHelper().getAllCities().size() == 1
                && SmartApplication.getDatabaseHelper().getAllFavorites().size() == 1);

        main.findViewById(R.id.iv_setting).performClick();
        AppRun.idle();
        assertTrue(main.getTopFragment() instanceof SettingsFragment);
        main.findViewById(R.id.tv_clear_cities).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        main.findViewById(R.id.tv_clear_favorites).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling either dialog leaves both tables untouched.
        assertEquals(1, SmartApplication.getDatabaseHelper().getAllCities().size());
        assertEquals(1, SmartApplication.getDatabaseHelper().getAllFavorites().size());

        main.findViewById(R.id.tv_clear_cities).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        AppRun.waitFor("no city", () -> SmartApplication.getDatabaseHelper().getAllCities().isEmpty());
        // Clearing cities leaves favourites alone.
        assertEquals(1, SmartApplication.getDatabaseHelper().getAllFavorites().size());
        main.findViewById(R.id.tv_clear_favorites).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        AppRun.waitFor("no favourite", () -> SmartApplication.getDatabaseHelper().getAllFavorites().isEmpty());
    }

    @Test
    public void drawerOpensTheLoginPageAndTheSelectedCities() {
        MainActivity main = AppRun.launch().get();
        AppRun.saveCity("Auburn");
        AppRun.saveCity("Birmingham");
        // Birmingham is marked as the current city; the city list below should show it, and only
        // it, checked.
        SmartApplication.getDatabaseHelper().setCityIsCurrentlySelected("Birmingham");
        RecyclerView menu = main.findViewById(R.id.rycslidermenu);
        assertEquals("Login with craigslist", ((TextView) AppRun.row(menu, 0).findViewById(R.id.tvMenuItemName)).getText().toString());

        AppRun.row(menu, 0).performClick();
        CommanWebActivity web = AppRun.opened(main, CommanWebActivity.class).get();
        assertEquals("Login", ((TextView) web.findViewById(R.id.tv_header)).getText().toString());
        // Robolectric's WebView does not load pages, but it records the last URL it was asked to
        // load.
        assertEquals("https://accounts.craigslist.org/login/", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        AppRun.row(menu, 1).performClick();
        SelectedCityInfoActivity info = AppRun.opened(main, SelectedCityInfoActivity.class).get();
        RecyclerView cities = info.findViewById(R.id.rcv_cities);
        assertEquals(2, cities.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = AppRun.row(cities, i);
            String name = ((TextView) row.findViewById(R.id.tv_city)).getText().toString();
            // Each checkbox is checked exactly when its row is the current city.
            assertEquals(name.equals("Birmingham"), ((CheckBox) row.findViewById(R.id.checkbox_city)).isChecked());
        }
    }

    @Test
    public void plusOpensThePostingPage() {
        MainActivity main = AppRun.launch().get();
        main.findViewById(R.id.iv_addPost).performClick();
        AddPostActivity post = AppRun.opened(main, AddPostActivity.class).get();
        assertEquals("Add Post", ((TextView) post.findViewById(R.id.tv_header)).getText().toString());
        assertEquals("https://post.craigslist.org/", shadowOf((WebView) post.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void exitAsksFirstAndBackLeavesOnlyFromHomeOnTheSecondPress() {
        ActivityController<MainActivity> controller = AppRun.launch();
        MainActivity main = controller.get();
        main.findViewById(R.id.iv_exit).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        // "No" closes the dialog without starting anything.
        exit.findViewById(R.id.buttonNo).performClick();
        assertFalse(exit.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.iv_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonExit).performClick();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // "Exit" starts the home-screen intent but leaves the activity running.
        assertFalse(main.isFinishing());

        main.findViewById(R.id.iv_fav).performClick();
        AppRun.idle();
        assertTrue(main.getTopFragment() instanceof FavorateFragment);
        // Back from another tab returns to Home and moves the highlight background from favourites
        // to home, without finishing.
        main.onBackPressed();
        AppRun.idle();
        assertTrue(main.getTopFragment() instanceof HomeFragment);
        assertNotNull(main.findViewById(R.id.ly_homeBG).getBackground());
        assertNull(main.findViewById(R.id.ly_favBG).getBackground());
        assertFalse(main.isFinishing());

        // The first back press on Home only shows a warning toast.
        main.onBackPressed();
        AppRun.idle();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Moving the looper on 2.1 s outlasts the double-press window, so the next press only
        // warns again, and a press right after that one finishes the activity.
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void adsThatCannotLoadHideTheirSlotsAndTheInterstitialPathRuns() {
        MainActivity main = ListingJobsTest.readyToBrowse();
        // Offline the SDK keeps retrying its fetch; this is the failure it reports in the end.
        MainActivity.adsHandler.onAdLoadFailed("YOUR_AD_UNIT_ID", null);
        // Once the banner reports a load failure, its slot is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.max_banner).getVisibility());
        AppRun.waitFor("the ad timer's first run", () -> SmartApplication.isTwoMinutesComplete);

        RecyclerView list = ListingJobsTest.listings(ListingScreensTest.browsed(main));
        // Starting from 3, one click brings the count to 4, and the asserts show the timer flag
        // cleared, which marks the interstitial path as having run.
        SmartApplication.GalleryItemClickCount = 3;
        AppRun.row(list, 0).performClick();
        assertFalse(SmartApplication.isTwoMinutesComplete);
        assertEquals(4, SmartApplication.GalleryItemClickCount);
        DetailsActivity details = ListingScreensTest.details(main);
        ViewGroup mrec = details.findViewById(R.id.mrecAd);
        // The MREC slot holds one child, but it stays hidden because the ad cannot load offline.
        assertEquals(1, mrec.getChildCount());
        assertEquals(View.GONE, mrec.getVisibility());
        assertEquals("Oak dining table", ListingScreensTest.text(details, R.id.tv_title));
    }
}
