package com.mitevel.intensify;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Plain main() that runs the Robolectric launcher {@link AppRun} (mvn -q test-compile exec:exec@run-app). */
public class AppMain {
    public static void main(String[] args) {
        // JUnit has to run AppRun, because only the Robolectric runner sets up the Android
        // environment the app needs.
        Result r = JUnitCore.runClasses(AppRun.class);
        for (Failure f : r.getFailures()) {
            // Failure traces go to stderr, so stdout keeps only the "[app]" lines.
            System.err.println(f.getTrace());
        }
        System.out.println("[app] " + (r.wasSuccessful() ? "OK" : "FAILED") + " in " + r.getRunTime() + " ms");
        // Robolectric leaves non-daemon threads behind: exit explicitly.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
