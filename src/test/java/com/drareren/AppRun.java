package com.drareren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drareren.app.SmartApplication;
import com.drareren.coreFile.CLCategories;
import com.drareren.customListner.CustomeClick;
import com.drareren.roomDatabase.model.CityInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * Runs the app as a user does: launched from the launcher intent, screens opened by the intents
 * the app starts, and waited on while its background work (AsyncTask, Room, the stand-in site)
 * finishes.
 */
public class AppRun {

    public static ActivityController<MainActivity> launch() {
        // This is the intent the launcher sends, so MainActivity starts through its manifest
        // filter. A package with no launcher entry gives null here.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return launch(launcher);
    }

    /**
     * A new start of the app; the statics a previous run left behind are cleared as a new process
     * would have them.
     */
    public static ActivityController<MainActivity> launch(Intent intent) {
        // Statics outlive an activity in the test JVM, so they are reset to what a fresh process
        // starts with.
        CustomeClick.getmInctance().setListner(null);
        SmartApplication.GalleryItemClickCount = 0;
        SmartApplication.isTwoMinutesComplete = false;
        // setup runs create, start, postCreate, resume and visible. idle then runs the work posted
        // to the main thread.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return main;
    }

    /**
     * Opens the screen that from has just started, which must be of type screen.
     */
    public static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> screen) {
        // Consumes the recorded intent, so each started screen is opened once. If nothing was
        // started this is null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    /**
     * The row at position, scrolled to and laid out (a layout waits for the next frame).
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // At most 50 frames of 16 ms, which is 800 ms of looper time. A row still not laid out
        // makes the return line throw.
        for (int frame = 0; frame < 50 && list.findViewHolderForAdapterPosition(position) == null; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * What the list shows at position, bound to a row of its own, so that reading a long list
     * does not scroll it.
     */
    @SuppressWarnings("unchecked")
    public static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creating and binding directly bypasses the RecyclerView's layout, so its scroll position
        // and shown rows stay unchanged.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Does action, holding back the background work of the AsyncTasks it starts, and returns that
     * work to be run when the caller chooses.
     */
    public static List<Runnable> holdingBackgroundWork(Runnable action) {
        List<Runnable> held = new ArrayList<>();
        // Each AsyncTask's background work is added to held instead of run. The finally restores
        // the normal executor even if action throws.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        try {
            action.run();
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        return held;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, a frame at a time, until condition holds, for at most 20 seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        // A 20 000 ms wall-clock limit. Each round advances the looper 16 ms, then sleeps 20 ms so
        // other threads can progress.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Checked only after a frame, so even a condition that already holds costs one round.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Waits for the stand-in site that the build starts beside the tests.
     */
    public static void siteUp() {
        waitFor("the stand-in site", () -> {
            // A TCP connect to port 443 counts as up; no TLS or HTTP request is tried.
            try (Socket socket = new Socket("auburn.craigslist.org", 443)) {
                return true;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * A saved city, as ticking it on the city screen stores it.
     */
    public static void saveCity(String name) {
        CityInfo city = new CityInfo();
        city.cityname = name;
        city.is_checked = true;
        // Stores it through the same helper the city screen uses.
        SmartApplication.getDatabaseHelper().insertcity(city);
    }

    /**
     * Picks subCategory in the dialog of the Home category tile and closes it with Done.
     */
    public static void pickCategory(MainActivity main, int tile, String category, String subCategory) {
        // tile is the view id of the category tile that opens the dialog.
        main.findViewById(tile).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.recycler_view_city);
        // The row index is the subcategory's place in CLCategories' list, so the dialog must list
        // them in that order. An unknown name gives -1 and row fails.
        int position = CLCategories.getSubCategories(category).stream().map(s -> s.subCategoryName)
                .collect(Collectors.toList()).indexOf(subCategory);
        row(rows, position).performClick();
        // The stored pick may lag the click, so this polls until exactly one category row holds
        // subCategory.
        waitFor("the stored category", () -> SmartApplication.getDatabaseHelper().getAllCategoryInfo().size() == 1
                && SmartApplication.getDatabaseHelper().getAllCategoryInfo().get(0).subCategory.equals(subCategory));
        // Done is clicked only after the pick is stored, so closing the dialog cannot overtake the
        // write.
        dialog.findViewById(R.id.btn_done).performClick();
    }
}
