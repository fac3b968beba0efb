package com.drareren.app;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Comparator;

/**
 * SmartApplication as Android hosts it: before Application.onCreate, Android starts the
 * manifest's content providers (FirebaseInitProvider, AppLovinInitProvider, PicassoProvider...),
 * which Robolectric does not. This does that host's part, then runs the app's own onCreate.
 */
public class HostedApplication extends SmartApplication {

    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            // Android starts providers with a higher initOrder first, so the list is sorted by
            // initOrder, highest first.
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
            for (ProviderInfo provider : providers) {
                // create(provider) hands over the manifest's ProviderInfo, so authority and
                // meta-data reach the provider as on a device.
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
            }
        } catch (Exception e) {
            // A provider that cannot be loaded or started fails the whole application start.
            throw new IllegalStateException(e);
        }
        // Runs after every provider, matching Android's order.
        super.onCreate();
    }
}
