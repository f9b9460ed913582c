package com.mitevel.intensify;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitevel.intensify.backend.Backend;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** What the host does for the app under Robolectric: the backend replacement, the start, waiting for answers. */
public final class AppTestSupport {
    static {
        // Retrofit delivers its callbacks on Android's main looper only when it sees the Android VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Started once per JVM and reused by every test; reset() clears its state between tests.
     */
    private static Backend backend;
    /**
     * Every activity launched through follow(), until closeActivities() empties the list.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    private AppTestSupport() {
    }

    /** Starts (or resets) the backend replacement on the port that the url_root string names. */
    public static Backend backend() {
        if (backend == null) {
            // Only the port of url_root is taken, so the app's requests reach the replacement on
            // that port.
            URI root = URI.create(RuntimeEnvironment.getApplication().getString(R.string.url_root));
            backend = Backend.start(root.getPort());
        }
        return backend;
    }

    /** Idles the main looper until the condition holds (HTTP answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 20 seconds with an AssertionError rather than hanging the run.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Answers are delivered by posting to the main looper, so it is idled before every
            // check.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Sleeping between rounds gives the HTTP threads time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper until no HTTP call is running or queued and no answer waits to be delivered. */
    public static void waitForAnswers() {
        okhttp3.Dispatcher d = ((okhttp3.OkHttpClient) com.mitevel.intensify.server.retrofit.RetrofitNetworkConfigurator
                .getRetrofit(RuntimeEnvironment.getApplication()).callFactory()).dispatcher();
        // A call that has finished may still have its callback queued, so the main looper must
        // also be idle.
        waitFor(() -> d.runningCallsCount() + d.queuedCallsCount() == 0 && shadowOf(android.os.Looper.getMainLooper()).isIdle());
    }

    /**
     * Idles the main looper until the latest dialog shows and passes the test; returns it. A call's
     * progress dialog, shown before its answer's dialog, holds none of the views that tests read.
     */
    public static Dialog shownDialog(Predicate<Dialog> test) {
        Dialog[] d = new Dialog[1];
        // Only the latest dialog is checked; an earlier dialog left open never satisfies the test.
        waitFor(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing() && test.test(d[0]));
        return d[0];
    }

    /** The view with the given id in the latest dialog, once that dialog shows and holds it. */
    public static <T extends View> T dialogView(int viewId) {
        return shownDialog(d -> d.findViewById(viewId) != null).findViewById(viewId);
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
        // The splash may start the next activity only after a delay or a call, so this waits for
        // it.
        waitFor(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        // Only a finished splash is closed; a splash still running stays as it is.
        closeFinished(splash);
        return next[0];
    }

    /** As Android does with an activity that finished (the splash, the login): stops and destroys it. */
    private static void closeFinished(ActivityController<?> c) {
        if (c.get().isFinishing()) {
            c.pause().stop().destroy();
        }
    }

    /** Starts the app from its launcher as a logged-out user: SplashActivity, LoginActivity's skip, MainActivity. */
    public static ActivityController<com.mitevel.intensify.activity.main.MainActivity> startApp() {
        return startApp(null);
    }

    /** The same start with the launch intent's extras (a notification's), handed on by the app. */
    public static ActivityController<com.mitevel.intensify.activity.main.MainActivity> startApp(Intent extras) {
        return follow(mainIntent(extras), com.mitevel.intensify.activity.main.MainActivity.class);
    }

    /** The start from the launcher up to the Intent that opens MainActivity (a logged-out user skips the login). */
    public static Intent mainIntent(Intent extras) {
        Intent next = startFromSplash(extras);
        // A logged-out start goes through LoginActivity; its skip button leads on to MainActivity.
        if (com.mitevel.intensify.activity.login.LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            ActivityController<com.mitevel.intensify.activity.login.LoginActivity> login = follow(next,
                    com.mitevel.intensify.activity.login.LoginActivity.class);
            login.get().findViewById(R.id.btnSkip).performClick();
            next = shadowOf(login.get()).getNextStartedActivity();
            closeFinished(login);
        }
        return next;
    }

    /** Starts the app from its launcher and logs in through LoginActivity's form. */
    public static ActivityController<com.mitevel.intensify.activity.main.MainActivity> startLoggedIn(String email, String password) {
        // This expects the splash to open LoginActivity, i.e. a logged-out start.
        ActivityController<com.mitevel.intensify.activity.login.LoginActivity> login = follow(startFromSplash(null),
                com.mitevel.intensify.activity.login.LoginActivity.class);
        ((TextView) login.get().findViewById(R.id.edEmail)).setText(email);
        ((TextView) login.get().findViewById(R.id.edPassword)).setText(password);
        login.get().findViewById(R.id.btnLogin).performClick();
        Intent[] next = new Intent[1];
        // The login is an HTTP call, so MainActivity's intent appears only after its answer.
        waitFor(() -> (next[0] = shadowOf(login.get()).getNextStartedActivity()) != null);
        closeFinished(login);
        return follow(next[0], com.mitevel.intensify.activity.main.MainActivity.class);
    }

    /** Launches an activity with the intent the app started it with. */
    public static <T extends Activity> ActivityController<T> follow(Intent next, Class<T> type) {
        // visible() attaches the window, so views get laid out and isShown() can become true.
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup().visible();
        launched.add(controller);
        return controller;
    }

    /**
     * As Android does when the app is closed: destroys the activities that this test launched (those
     * of its Application) and removes their windows, so that none of their views is laid out again
     * while the next test starts.
     */
    public static void closeActivities() {
        for (ActivityController<?> controller : launched) {
            Activity activity = controller.get();
            // Entries left by tests that never call this belong to an earlier test's Application
            // and are skipped, as is anything closeFinished already destroyed.
            if (activity.getApplication() == RuntimeEnvironment.getApplication() && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        launched.clear();
    }

    /** The first shown view under root whose text is the given one, or null. */
    public static View withText(View root, String text) {
        // A hidden or gone view hides its whole subtree from the search.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text under root as a user would: the click goes to the text or its nearest clickable parent. */
    public static void tap(View root, String text) {
        View v = withText(root, text);
        // The text must be shown under root, else v is null here.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Chooses the named location in MainActivity's open location picker. */
    public static void pickLocation(String name) {
        // Waits for the picker dialog to list the name, then taps it there rather than anywhere on
        // the activity.
        tap(shownDialog(d -> withText(d.getWindow().getDecorView(), name) != null).getWindow().getDecorView(), name);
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
        // Empty texts are left out, so hints-only fields and blank labels don't appear.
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
