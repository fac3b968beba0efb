// Stand-in for the ad SDK's SafeDK instrumentation hook (not served by any registry): nothing to do.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context application) {
    }
}
