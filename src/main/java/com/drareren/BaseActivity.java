package com.drareren;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: a Yes/No confirmation dialog.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows message with Yes and No; Yes calls onclick.onClickYes, No only closes the dialog.
     */
    public void showAlert(String message, Onclick onclick) {
        // AlertDialog closes itself after a button's listener runs, so Yes needs no dismiss of its
        // own.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Yes", (dialog, which) -> onclick.onClickYes())
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Runs from the Yes button's click handler, on the main thread.
     */
    public interface Onclick {
        void onClickYes();
    }
}
