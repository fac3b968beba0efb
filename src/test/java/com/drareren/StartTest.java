package com.drareren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.drareren.app.SmartApplication;
import com.drareren.fragment.HomeFragment;
import com.drareren.session.PreferenceConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchSeedsFiltersShowsHomeAndAsksForThePolicyOnce() {
        MainActivity activity = AppRun.launch().get();
        AppRun.waitFor("113 seeded filters", () -> SmartApplication.getDatabaseHelper().getAllFilter().size() == 113);
        assertEquals(1, PreferenceConnector.readInt(PreferenceConnector.APP_OPEN_COUNT, 0));
        assertTrue(activity.getTopFragment() instanceof HomeFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_community).getVisibility());

        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        policy.findViewById(R.id.tv_agree).performClick();
        assertEquals("shown", PreferenceConnector.readString(PreferenceConnector.UCG_DIALOG, ""));

        ShadowDialog.reset();
        AppRun.launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
