/*
 * Sets up process-wide services when the app starts and exposes them through static getters.
 * onCreate records the instance and creates the single DatabaseHelper that getDatabaseHelper
 * returns. It also subscribes to the "news" messaging topic, starts the ad SDKs, seeds the filter
 * table and increments a stored app-open counter. The static getters return null until onCreate
 * has run.
 */
package com.drareren.app;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.messaging.FirebaseMessaging;
import com.drareren.coreFile.CLFilter;
import com.drareren.coreFile.CLFilters;
import com.drareren.roomDatabase.database.DatabaseHelper;
import com.drareren.session.PreferenceConnector;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class SmartApplication extends Application {
    private static SmartApplication mInstance;
    private static DatabaseHelper   databaseHelper;
    /**
     * Process-wide state; these defaults come back only when a new process starts.
     */
    public static boolean           isTwoMinutesComplete = false;
    public static int               GalleryItemClickCount = 0;

    public static DatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    public static synchronized SmartApplication getInstance() {
        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/drareren/app/SmartApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        mInstance = this;
        // Created before the seeding below, which reaches the helper through getDatabaseHelper and
        // would get null otherwise.
        databaseHelper = new DatabaseHelper(this);

        AudienceNetworkAds.initialize(this);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {

            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });

        // Seed the filter table when it is missing entries
        if (getDatabaseHelper().getAllFilter() != null && getDatabaseHelper().getAllFilter().size() < CLFilters.getFilterMap().size()) {

            // Every filter in the map is inserted, whatever is already stored; with 3 of 5 stored,
            // insertFilter runs 5 times.
            for (CLFilter aFilter : CLFilters.getFilterMap().values()) {
                getDatabaseHelper().insertFilter(aFilter);
            }
        }

        try {
            // The counter starts from 0 when unset, so the first launch stores 1; if reading or
            // writing fails, startup still continues.
            int count = PreferenceConnector.readInt(PreferenceConnector.APP_OPEN_COUNT, 0);
            count++;
            PreferenceConnector.writeInt(PreferenceConnector.APP_OPEN_COUNT, count);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
