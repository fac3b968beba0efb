/*
 * Shows one FancyToast at a time on the main thread through a lazily created shared instance.
 */
package com.drareren.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.drareren.app.SmartApplication;
import com.shashank.sony.fancytoastlib.FancyToast;

public class ToastUtil {

    private static ToastUtil instance   = null;
    private Toast toast  = null;

    public static ToastUtil getInstance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    /**
     * Null or empty messages are dropped. Otherwise the work is posted to the main looper so any
     * thread can call this, and the previous toast is cancelled first so only the newest stays on
     * screen.
     */
    public void showMsg(final String message,final int toastType) {
        if(message == null || message.isEmpty())
            return;
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        if (toast != null) {
                            toast.cancel();
                        }
                        toast = FancyToast.makeText(SmartApplication.getInstance(), message,
                                FancyToast.LENGTH_LONG, toastType, false);
                        toast.show();

                    }
                });
    }

}
