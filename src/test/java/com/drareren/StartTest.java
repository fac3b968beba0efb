/*
 * Checks the first launch: filters are seeded, the open count becomes 1, Home is on top with the
 * community layout visible, and the policy dialog appears. After agreeing, the test waits for the
 * ad timer's first run, destroys the screen to see the timer flag cleared, and relaunches to
 * confirm the dialog is not shown a second time.
 */
package com.drareren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.drareren.app.SmartApplication;
import com.drareren.fragment.HomeFragment;
import com.drareren.session.PreferenceConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchSeedsFiltersShowsHomeAndAsksForThePolicyOnce() {
        ActivityController<MainActivity> main = AppRun.launch();
        MainActivity activity = main.get();
        AppRun.waitFor("114 seeded filters", () -> SmartApplication.getDatabaseHelper().getAllFilter().size() == 114);
        assertEquals(1, PreferenceConnector.readInt(PreferenceConnector.APP_OPEN_COUNT, 0));
        assertTrue(activity.getTopFragment() instanceof HomeFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_community).getVisibility());

        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        policy.findViewById(R.id.tv_agree).performClick();
        // Agreeing stores "shown" under UCG_DIALOG, and with it stored the second launch below
        // shows no dialog.
        assertEquals("shown", PreferenceConnector.readString(PreferenceConnector.UCG_DIALOG, ""));
        AppRun.waitFor("the ad timer's first run", () -> SmartApplication.isTwoMinutesComplete);
        // Taking the activity through pause, stop and destroy clears isTwoMinutesComplete.
        main.pause().stop().destroy();
        assertFalse("the ad timer stops with its screen", SmartApplication.isTwoMinutesComplete);

        // Resetting makes getLatestDialog report only dialogs from the second launch.
        ShadowDialog.reset();
        AppRun.launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
