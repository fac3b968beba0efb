// Stand-in for the Zoomy library (not served by any registry): register() hands taps on the target
// view to the tap listener; the pinch zoom of the library is left out.
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.View;

public class Zoomy {

    public static class Builder {
        private View target;
        private TapListener tapListener;

        public Builder(Activity activity) {
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder tapListener(TapListener tapListener) {
            this.tapListener = tapListener;
            return this;
        }

        public void register() {
            target.setOnClickListener(v -> {
                if (tapListener != null) {
                    tapListener.onTap(v);
                }
            });
        }
    }
}
