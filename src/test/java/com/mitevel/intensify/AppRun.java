package com.mitevel.intensify;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.mitevel.intensify.activity.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (the host's part): starts the backend replacement, launches SplashActivity under
 * Robolectric, follows it (through LoginActivity's skip for a logged-out user) into MainActivity, prints the
 * texts on screen and writes a PNG of the window
 * to target/screenshots/app.png. Run with: mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    @Test
    public void launch() throws Exception {
        // The backend replacement is up before the splash makes its first call.
        AppTestSupport.backend();
        try (ActivityController<MainActivity> c = AppTestSupport.startApp()) {
            // Three seconds of wall time, spent idling the main looper, let the splash, the login
            // skip and the first answers finish.
            long settle = System.currentTimeMillis() + 3000;
            AppTestSupport.waitFor(() -> System.currentTimeMillis() > settle);
            View decor = c.get().getWindow().getDecorView();
            // The bitmap takes the window's laid-out size: 720 x 1280 pixels for w360dp-h640dp at
            // xhdpi.
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            print(decor, canvas);
            // A dialog on top (e.g. the location picker when no location is chosen yet) is on screen too.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View top = dialog.getWindow().getDecorView();
                // A translucent black over the activity dims it, as it looks behind a dialog.
                canvas.drawColor(0x99000000);
                // Centres the dialog on the window; e.g. a 600 px wide dialog on the 720 px window
                // is shifted (720 - 600) / 2 = 60 px.
                canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
                System.out.println("[app] -- dialog --");
                print(top, canvas);
            }
            // The "screenshot" system property overrides the output path.
            File out = new File(System.getProperty("screenshot", "target/screenshots/app.png"));
            // Creates target/screenshots (or the chosen parent) if it does not exist yet.
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("[app] screenshot: " + out.getAbsolutePath());
        }
    }

    private static void print(View window, Canvas canvas) {
        for (String text : AppTestSupport.texts(window)) {
            System.out.println("[app] " + text);
        }
        // Drawn after the texts are printed; for the dialog, the canvas is already translated onto
        // its position.
        window.draw(canvas);
    }
}
