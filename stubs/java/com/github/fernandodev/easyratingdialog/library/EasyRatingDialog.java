// Stand-in for the EasyRatingDialog library (not served by any registry): counts launches and,
// once enough have passed, offers a rate dialog until it is answered.
package com.github.fernandodev.easyratingdialog.library;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

public class EasyRatingDialog {
    static final int LAUNCHES_UNTIL_PROMPT = 5;
    private final Context context;
    private final SharedPreferences preferences;

    public EasyRatingDialog(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("easy_rating_dialog", Context.MODE_PRIVATE);
    }

    public void onStart() {
        preferences.edit().putInt("launches", preferences.getInt("launches", 0) + 1).apply();
    }

    public void showIfNeeded() {
        if (preferences.getBoolean("answered", false) || preferences.getInt("launches", 0) < LAUNCHES_UNTIL_PROMPT) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate", (dialog, which) -> {
                    preferences.edit().putBoolean("answered", true).apply();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    } catch (ActivityNotFoundException ignored) {
                    }
                })
                .setNeutralButton("Later", (dialog, which) -> preferences.edit().putInt("launches", 0).apply())
                .setNegativeButton("Never", (dialog, which) -> preferences.edit().putBoolean("answered", true).apply())
                .show();
    }
}
