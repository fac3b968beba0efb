// Stand-in for the Zoomy library (not served by any registry).
package com.ablanco.zoomy;

import android.view.View;

public interface TapListener {
    void onTap(View view);
}
