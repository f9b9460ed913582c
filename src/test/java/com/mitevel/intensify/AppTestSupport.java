package com.mitevel.intensify;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitevel.intensify.backend.Backend;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** What the host does for the app under Robolectric: the backend replacement, the start, waiting for answers. */
public final class AppTestSupport {
    static {
        // Retrofit delivers its callbacks on Android's main looper only when it sees the Android VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static Backend backend;

    private AppTestSupport() {
    }

    /** Starts (or resets) the backend replacement on the port that the url_root string names. */
    public static Backend backend() {
        if (backend == null) {
            URI root = URI.create(RuntimeEnvironment.getApplication().getString(R.string.url_root));
            backend = Backend.start(root.getPort());
        }
        return backend;
    }

    /** Idles the main looper until the condition holds (HTTP answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Launches SplashActivity as Android would and follows it to the activity it starts next. */
    public static Intent startFromSplash(Intent extras) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(),
                com.mitevel.intensify.activity.splash.SplashActivity.class);
        if (extras != null) {
            launch.putExtras(extras);
        }
        ActivityController<com.mitevel.intensify.activity.splash.SplashActivity> splash =
                Robolectric.buildActivity(com.mitevel.intensify.activity.splash.SplashActivity.class, launch).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the app from its launcher and returns the MainActivity it reaches. */
    public static <T extends Activity> ActivityController<T> follow(Intent next, Class<T> type) {
        return Robolectric.buildActivity(type, next).setup().visible();
    }

    /** The texts on screen, in view order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
