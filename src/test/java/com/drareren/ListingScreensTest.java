/*
 * Robolectric tests of the screens reached from a listing: the long-press preview dialog,
 * DetailsActivity and its actions, the landing screen opened by a launch intent that carries
 * detailsUrl, and the favourites tab. They reuse ListingJobsTest's setup and row readers, and
 * AppRun for launching, waiting and catching started activities. previewArrivingAfter holds back a
 * preview's background fetch so that the screen can be torn down first. It then runs the fetch and
 * expects the error toast.
 */
package com.drareren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drareren.app.SmartApplication;
import com.drareren.fragment.FavorateFragment;
import com.drareren.fragment.GalleryFragment;
import com.drareren.roomDatabase.model.CLListElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import at.blogc.android.views.ExpandableTextView;
import me.gujun.android.taggroup.TagGroup;

@RunWith(RobolectricTestRunner.class)
public class ListingScreensTest {
    /**
     * Details URLs of two listings. TABLE is the first gallery row and the key its favourite is
     * stored under.
     */
    static final String TABLE = "https://auburn.craigslist.org/fua/d/oak-dining-table/7001.html";
    static final String NIGHTSTAND = "https://auburn.craigslist.org/fua/d/nightstand/7010.html";

    /**
     * Browses from Home and waits for the first page of ten listings.
     */
    static GalleryFragment browsed(MainActivity main) {
        main.findViewById(R.id.btn_brows).performClick();
        GalleryFragment gallery = ListingJobsTest.gallery(main);
        ListingJobsTest.loaded(gallery, 10);
        return gallery;
    }

    /**
     * Waits for the preview a long press opened and returns it.
     */
    static Dialog preview(View row) {
        row.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is shown before its content; ly_main turning VISIBLE marks the listing as
        // filled in.
        AppRun.waitFor("the preview", () -> dialog.findViewById(R.id.ly_main).getVisibility() == View.VISIBLE);
        return dialog;
    }

    /**
     * Long-presses row, then closes the preview and leaves (leave) before the listing arrives for
     * it: once it arrives the user is told that it could not be shown.
     */
    static void previewArrivingAfter(Runnable leave, Fragment screen, View row) {
        // The long press's background fetch is captured, so it runs only after the preview is
        // cancelled and the screen is gone.
        List<Runnable> fetches = AppRun.holdingBackgroundWork(row::performLongClick);
        ShadowDialog.getLatestDialog().cancel();
        leave.run();
        // A null context means the fragment is no longer attached.
        AppRun.waitFor("the screen gone", () -> screen.getContext() == null);
        // The held fetches are then run on AsyncTask's thread pool.
        fetches.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
        AppRun.waitFor("the message", () -> "Somthing went wrong\nPlease try again later".equals(ShadowToast.getTextOfLatestToast()));
    }

    static DetailsActivity details(Activity from) {
        DetailsActivity details = AppRun.opened(from, DetailsActivity.class).get();
        // The progress bar turning GONE marks the listing as loaded.
        AppRun.waitFor("the listing", () -> details.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return details;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static boolean tinted(ImageView icon, int color) {
        // Builds a SRC_ATOP filter from the color resource and compares it with the icon's filter;
        // PorterDuffColorFilter equality compares color and mode.
        return new PorterDuffColorFilter(icon.getResources().getColor(color), PorterDuff.Mode.SRC_ATOP).equals(icon.getColorFilter());
    }

    /**
     * The preview shows title, price, body and two pictures, and Close dismisses it. View more
     * closes it and starts DetailsActivity with the URL and the listing. Last, the whole activity
     * is destroyed before a preview fetch arrives.
     */
    @Test
    public void longPressPreviewsTheListingAndViewMoreOpensItsDetails() {
        ActivityController<MainActivity> launched = AppRun.launch();
        MainActivity main = ListingJobsTest.readyToBrowse(launched);
        GalleryFragment gallery = browsed(main);
        RecyclerView list = ListingJobsTest.listings(gallery);

        Dialog dialog = preview(AppRun.row(list, 0));
        assertEquals("Oak dining table", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("$120", text(dialog.getWindow().getDecorView(), R.id.tv_price));
        // The body is shown in tv_address and compared after trimming surrounding whitespace.
        assertEquals("Solid oak table, seats six. Small scratch on one leaf.", text(dialog.getWindow().getDecorView(), R.id.tv_address).trim());
        assertEquals(2, ((ViewPager) dialog.findViewById(R.id.viewpager)).getAdapter().getCount());
        dialog.findViewById(R.id.buttonClose).performClick();
        assertFalse(dialog.isShowing());

        dialog = preview(AppRun.row(list, 1));
        dialog.findViewById(R.id.buttonViewMore).performClick();
        assertFalse(dialog.isShowing());
        // peekNextStartedActivity leaves the intent queued, so details(main) below can still open
        // it.
        Intent opened = shadowOf(main).peekNextStartedActivity();
        assertEquals("https://auburn.craigslist.org/fua/d/pine-bookshelf-five-shelves/7002.html", opened.getStringExtra("detailsUrl"));
        assertEquals("Pine bookshelf, five shelves", ((CLListElement) opened.getSerializableExtra("clListElement")).title);
        assertEquals("Pine bookshelf, five shelves", text(details(main), R.id.tv_title));

        previewArrivingAfter(() -> launched.pause().stop().destroy(), gallery, AppRun.row(list, 0));
    }

    /**
     * Opens the first listing's details and checks its fields, the description toggle, the
     * pictures, the favourite star, and the reply, original view, share and report actions.
     */
    @Test
    public void detailsShowTheListingAndItsActions() {
        MainActivity main = ListingJobsTest.readyToBrowse();
        RecyclerView list = ListingJobsTest.listings(browsed(main));
        AppRun.row(list, 0).performClick();
        DetailsActivity details = details(main);

        assertEquals("Oak dining table", text(details, R.id.tv_title));
        assertEquals("$120", text(details, R.id.tv_price));
        // The age in brackets depends on the day the test runs, so only its form is matched.
        assertTrue(text(details, R.id.tv_postedAt).matches("01-Dec-2026 9:30 AM \\(\\d+ (Days|Week|Months) Ago\\)"));
        assertArrayEquals(new String[]{"condition: good", "wood: oak"}, ((TagGroup) details.findViewById(R.id.tag_group)).getTags());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ly_hide_address).getVisibility());
        assertEquals("214 College St", text(details, R.id.tv_address));
        ExpandableTextView description = details.findViewById(R.id.tv_description);
        assertEquals("Solid oak table, seats six. Small scratch on one leaf.", description.getText().toString());
        // The toggle label changes at once, while the expansion needs a wait.
        details.findViewById(R.id.button_toggle).performClick();
        assertEquals("Collapse", text(details, R.id.button_toggle));
        AppRun.waitFor("the expanded text", description::isExpanded);
        details.findViewById(R.id.button_toggle).performClick();
        assertEquals("Expand", text(details, R.id.button_toggle));

        assertEquals(2, ((ViewPager) details.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(View.GONE, details.findViewById(R.id.tv_no_img_found).getVisibility());
        RecyclerView thumbnails = details.findViewById(R.id.imageRecycler);
        assertEquals(2, thumbnails.getAdapter().getItemCount());
        AppRun.row(thumbnails, 1).performClick();
        Intent slider = shadowOf(details).getNextStartedActivity();
        assertEquals(SliderImageActivity.class.getName(), slider.getComponent().getClassName());
        assertEquals(List.of("https://images.craigslist.org/0a1b_table1_600x450.jpg", "https://images.craigslist.org/0a1b_table2_600x450.jpg"),
                slider.getStringArrayListExtra("imagelist"));

        ImageView star = details.findViewById(R.id.iv_fevorate);
        // The star is gray until the listing is stored as a favourite under TABLE. Tapping it
        // turns the star orange and shows the mark on gallery row 0; a second tap reverses both.
        assertTrue(tinted(star, R.color.gray));
        details.findViewById(R.id.ly_fevorate).performClick();
        AppRun.waitFor("the favourite", () -> SmartApplication.getDatabaseHelper().getFavorites(TABLE) != null);
        assertTrue(tinted(star, R.color.orenge_light));
        // Gallery row 0 is bound again here to read its favourite mark.
        assertEquals(View.VISIBLE, AppRun.bound(list, 0).findViewById(R.id.ly_fav).getVisibility());
        details.findViewById(R.id.ly_fevorate).performClick();
        AppRun.waitFor("no favourite", () -> SmartApplication.getDatabaseHelper().getFavorites(TABLE) == null);
        assertTrue(tinted(star, R.color.gray));
        assertEquals(View.GONE, AppRun.bound(list, 0).findViewById(R.id.ly_fav).getVisibility());

        // Reply and original view both open CommanWebActivity with the listing URL and different
        // titles. Share wraps "Drareren " plus the URL in a chooser.
        details.findViewById(R.id.ly_reply).performClick();
        Intent web = shadowOf(details).getNextStartedActivity();
        assertEquals(CommanWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(TABLE, web.getStringExtra("url"));
        assertEquals("Reply to", web.getStringExtra("title"));
        details.findViewById(R.id.ly_orignalView).performClick();
        assertEquals("Detail", shadowOf(details).getNextStartedActivity().getStringExtra("title"));
        details.findViewById(R.id.ly_sharePost).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Drareren " + TABLE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        details.findViewById(R.id.ly_reportPost).performClick();
        AppRun.idle();
        // Reporting only shows a toast.
        assertEquals("Reported this post", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The launch intent carries detailsUrl, so MainActivity passes on to
     * NotificationLandingActivity, which finishes at once and opens the details. This listing
     * lacks a price, tags, an address and pictures, so N/A is shown and the address and picture
     * parts are hidden or replaced.
     */
    @Test
    public void aNotificationOpensItsListingWithWhatItLacksMarked() {
        AppRun.siteUp();
        Intent notification = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("detailsUrl", NIGHTSTAND);
        MainActivity main = AppRun.launch(notification).get();
        NotificationLandingActivity landing = AppRun.opened(main, NotificationLandingActivity.class).get();
        assertTrue(landing.isFinishing());
        DetailsActivity details = details(landing);
        assertEquals("Nightstand", text(details, R.id.tv_title));
        assertEquals("N/A", text(details, R.id.tv_price));
        assertArrayEquals(new String[]{"N/A"}, ((TagGroup) details.findViewById(R.id.tag_group)).getTags());
        assertEquals(View.GONE, details.findViewById(R.id.ly_hide_address).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_no_img_found).getVisibility());
    }

    /**
     * The favourites tab shows ly_no_data while empty. Once the first listing is starred it lists
     * that listing, which both a preview and a tap open in DetailsActivity.
     */
    @Test
    public void favouritesTabListsTheFavouritesAndOpensThem() {
        MainActivity main = ListingJobsTest.readyToBrowse();
        main.findViewById(R.id.iv_fav).performClick();
        AppRun.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ly_no_data).getVisibility());

        main.findViewById(R.id.iv_home).performClick();
        AppRun.idle();
        RecyclerView list = ListingJobsTest.listings(browsed(main));
        AppRun.row(list, 0).performClick();
        DetailsActivity details = details(main);
        details.findViewById(R.id.ly_fevorate).performClick();
        AppRun.waitFor("the favourite", () -> SmartApplication.getDatabaseHelper().getFavorites(TABLE) != null);
        // The details screen is finished so that MainActivity can be driven again.
        details.finish();

        main.findViewById(R.id.iv_fav).performClick();
        AppRun.idle();
        assertTrue(main.getTopFragment() instanceof FavorateFragment);
        assertEquals(View.GONE, main.findViewById(R.id.ly_no_data).getVisibility());
        RecyclerView favourites = main.findViewById(R.id.rcv_fevorate);
        assertEquals(1, favourites.getAdapter().getItemCount());
        assertEquals("Oak dining table", text(AppRun.row(favourites, 0), R.id.tv_title));

        Dialog dialog = preview(AppRun.row(favourites, 0));
        assertEquals("Oak dining table", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        dialog.findViewById(R.id.buttonViewMore).performClick();
        assertEquals(TABLE, shadowOf(main).peekNextStartedActivity().getStringExtra("detailsUrl"));
        assertEquals("Oak dining table", text(details(main), R.id.tv_title));

        AppRun.row(favourites, 0).performClick();
        assertEquals("Oak dining table", text(details(main), R.id.tv_title));

        Fragment favouritesTab = main.getSupportFragmentManager().findFragmentByTag(FavorateFragment.class.getName());
        // Tapping Home replaces the favourites tab before its preview fetch arrives.
        previewArrivingAfter(() -> main.findViewById(R.id.iv_home).performClick(), favouritesTab, AppRun.row(favourites, 0));
    }
}
