/*
 * Boots MainActivity through AppRun and waits for the filter table to reach its expected size. It
 * then prints every visible text or hint on the main screen and on any dialog left showing.
 * Finally it draws the decor view into a bitmap saved as a PNG. Results go to standard out and to
 * a file; nothing is asserted beyond the wait.
 */
package com.drareren;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareren.app.SmartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): boots the app the way Android does, from the launcher intent, prints the
 * texts on the main screen and on a dialog showing over it, and writes a PNG of the main screen to
 * target/start/main-screen.png. Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = AppRun.launch().get();
        // Waits until getAllFilter returns exactly 114 rows; waitFor fails the run after 20
        // seconds if that count is never reached.
        AppRun.waitFor("the seeded filters", () -> SmartApplication.getDatabaseHelper().getAllFilter().size() == 114);

        View screen = activity.getWindow().getDecorView();
        System.out.println("== main screen ==");
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that was already closed, so isShowing is checked as
        // well.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog ==");
            printTexts(dialog.getWindow().getDecorView());
        }

        // The bitmap takes the decor view's laid-out width and height, so the view must already be
        // measured and laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start/main-screen.png");
        // mkdirs creates target/start on the first run, and its result is ignored.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint. An empty TextView whose hint is Search prints [Search], and an
            // empty one without a hint prints nothing.
            if (text.length() > 0) {
                System.out.println("  " + text);
            } else if (hint != null) {
                System.out.println("  [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
