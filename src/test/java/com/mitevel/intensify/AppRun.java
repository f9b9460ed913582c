package com.mitevel.intensify;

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

/**
 * The start command (the host's part): starts the backend replacement, launches SplashActivity under
 * Robolectric, follows it (through LoginActivity's skip for a logged-out user) into MainActivity, prints the texts on screen and writes a PNG of the window
 * to target/screenshots/app.png. Run with: mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    @Test
    public void launch() throws Exception {
        AppTestSupport.backend();
        try (ActivityController<MainActivity> c = AppTestSupport.startApp()) {
            long settle = System.currentTimeMillis() + 3000;
            AppTestSupport.waitFor(() -> System.currentTimeMillis() > settle);
            View decor = c.get().getWindow().getDecorView();
            for (String text : AppTestSupport.texts(decor)) {
                System.out.println("[app] " + text);
            }
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            File out = new File(System.getProperty("screenshot", "target/screenshots/app.png"));
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("[app] screenshot: " + out.getAbsolutePath());
        }
    }
}
