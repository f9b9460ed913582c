/*
 * Robolectric tests of push messages and beacon messages, shown as in-app dialogs or as system
 * notifications. Beacons are set through the beacons system property, a comma-separated list of
 * UUID:number:number entries. tearDown clears that property, and setUp empties the stored record
 * of used beacons, so each test starts with no beacon seen. Pushes are Gson-parsed
 * PushNotification extras, given either at startup or, through deliverPush, via splash to a
 * running MainActivity. Dialogs are matched by their message view: showing waits for one, and
 * shownWith counts every dialog ever shown with that message.
 */
package com.mitevel.intensify;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.activity.splash.SplashActivity;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.gift.GiftFragment;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.fragments.repertoire.preview.RepertoirePreviewFragment;
import com.mitevel.intensify.model.notification.PushNotification;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * The expected beacon message; dialogs and notifications are matched against it exactly.
     */
    private static final String WELCOME = "Welcome! Tonight: The Silent River.";
    /**
     * The UUID used in every beacon entry in these tests.
     */
    private static final String UUID = "B9407F30-F5F8-466E-AFF9-25556B57FE6D";

    @Before
    public void setUp() {
        AppTestSupport.backend().reset();
        // No beacon seen yet: BeaconsManager's static map outlives a test, the stored one does not.
        StorageManager.getInstance().saveUsedBeacons(new HashMap<>());
    }

    @After
    public void tearDown() {
        System.clearProperty("estimote.beacons");
    }

    @Test
    public void eventPushOpensItsPreviewAfterConfirm() {
        PushNotification push = new Gson().fromJson(
                "{\"id\":102,\"message_id\":7,\"message\":\"Night Garden is back\",\"message_type\":\"event\"}", PushNotification.class);
        // The push goes under the push-data extra key, as startApp receives it at launch.
        Intent extras = new Intent().putExtra(AppData.INTENT_EXTRA.PUSH_NOTIF_DATA.value(), push);
        // A returning user: a location was picked in an earlier session.
        ActivityController<MainActivity> earlier = AppTestSupport.startApp();
        // A first session picks a location and is destroyed, so the second start opens straight
        // onto the push's dialog.
        pickLocation(earlier.get());
        AppTestSupport.waitForAnswers();
        earlier.pause().stop().destroy();
        ActivityController<MainActivity> main = AppTestSupport.startApp(extras);

        showing("Night Garden is back").findViewById(R.id.btnOk).performClick();
        // Exactly one dialog with this message was ever shown, open or closed.
        assertEquals(1, shownWith("Night Garden is back"));
        // Waits until the framework fragment container holds the preview fragment and the event's
        // title is on screen.
        AppTestSupport.waitFor(() -> main.get().getFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof RepertoirePreviewFragment
                && AppTestSupport.texts(main.get().getWindow().getDecorView()).contains("Night Garden"));
    }

    @Test
    public void listedBeaconShowsItsOnceDialogOnlyOnce() {
        System.setProperty("estimote.beacons", UUID + ":100:1");
        ActivityController<MainActivity> earlier = AppTestSupport.startApp();
        // Closing the dialog marks this beacon's message as shown in the first session.
        showing(WELCOME).findViewById(R.id.btnClose).performClick();
        earlier.pause().stop().destroy();

        // The app is opened again while the same beacon is still in range.
        AppTestSupport.startApp();
        AppTestSupport.waitForAnswers();
        // The second start must not add a dialog; the count over all dialogs ever shown stays at
        // one.
        assertEquals(1, shownWith(WELCOME));
    }

    @Test
    public void beaconSeenInBackgroundNotifiesAndTheNotificationOpensItsDialog() {
        System.setProperty("estimote.beacons", UUID + ":100:1");
        // The user leaves before MainActivity shows: it is created, never started, so the app is in the background.
        ActivityController<MainActivity> hidden = Robolectric.buildActivity(MainActivity.class, AppTestSupport.mainIntent(null)).create();
        ShadowNotificationManager nm = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        AppTestSupport.waitFor(() -> nm.size() == 1);
        // Seen in the background, the beacon posts a notification and no dialog.
        assertEquals(0, shownWith(WELCOME));
        // The notification's pending intent leads to SplashActivity; its saved intent is replayed
        // below as the user's tap.
        Intent tapped = shadowOf(nm.getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());
        hidden.destroy();

        // Starting from the tapped intent shows the beacon's dialog exactly once.
        AppTestSupport.startApp(tapped);
        showing(WELCOME);
        assertEquals(1, shownWith(WELCOME));
    }

    @Test
    public void beaconsSeenTogetherInTheBackgroundEachNotifyTheirOwnMessage() {
        // Beacon 3 is configured with no notification; 1 and 2 ask the server in the same pass.
        System.setProperty("estimote.beacons", UUID + ":100:3," + UUID + ":100:1," + UUID + ":100:2");
        ActivityController<MainActivity> hidden = Robolectric.buildActivity(MainActivity.class, AppTestSupport.mainIntent(null)).create();
        ShadowNotificationManager nm = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        AppTestSupport.waitFor(() -> nm.size() > 0);
        AppTestSupport.waitForAnswers();
        // Notification ids are random: two that meet leave one notification, never one message twice.
        List<String> messages = nm.getAllNotifications().stream()
                .map(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))).collect(Collectors.toList());
        // The set and the list have equal sizes only when no message appears twice.
        assertEquals(new HashSet<>(messages).size(), messages.size());
        // Every posted text is one of the two beacons' messages, so beacon 3 adds none.
        assertTrue(Arrays.asList(WELCOME, "Enter our contest at the bar.").containsAll(messages));
        hidden.destroy();
    }

    @Test
    public void dailyBeaconShowsAgainOnAnotherDayWhereOnceDoesNot() {
        // Both beacons' messages were shown yesterday.
        long yesterday = System.currentTimeMillis() - 25 * 3600 * 1000L;
        HashMap<String, Long> used = new HashMap<>();
        // Each key is a beacon entry with one more number appended, and its value is the time the
        // message was shown.
        used.put(UUID + ":100:1:1", yesterday);
        used.put(UUID + ":100:2:2", yesterday);
        StorageManager.getInstance().saveUsedBeacons(used);
        System.setProperty("estimote.beacons", UUID + ":100:1," + UUID + ":100:2");
        AppTestSupport.startApp();
        // The contest message shows again on a new day; the next lines check that the welcome
        // message does not.
        showing("Enter our contest at the bar.").findViewById(R.id.btnClose).performClick();
        AppTestSupport.waitForAnswers();
        assertEquals(0, shownWith(WELCOME));
    }

    @Test
    public void pointsPushRefreshesThePointsInTheToolbar() {
        ActivityController<MainActivity> main = AppTestSupport.startLoggedIn("ana@example.com", "secret123");
        AppTestSupport.pickLocation("Riverside Cinema");
        main.get().findViewById(R.id.settings_menu_item_btn).performClick();
        // Waits for the backend's starting balance of 500. The change to 650 comes after it, so
        // only a push-prompted refresh can show it.
        AppTestSupport.waitFor(() -> toolbarPoints(main.get()).equals("500 Points"));
        AppTestSupport.backend().user("ana@example.com").points = 650;

        deliverPush(main, "{\"id\":0,\"message_id\":8,\"message\":\"You got points\",\"message_type\":\"points\"}");
        AppTestSupport.waitFor(() -> toolbarPoints(main.get()).equals("650 Points"));
    }

    @Test
    public void contestPushOpensThatContestAndPublishesTheNotificationAction() {
        // No location picked: the gifts tab would list every location's contests.
        ActivityController<MainActivity> main = AppTestSupport.startLoggedIn("ana@example.com", "secret123");
        // Contest push for contest id 1, with message id 9.
        deliverPush(main, "{\"id\":1,\"message_id\":9,\"message\":\"Win premiere tickets\",\"message_type\":\"contest\"}");
        showing("Win premiere tickets").findViewById(R.id.btnOk).performClick();

        AppTestSupport.waitFor(() -> main.get().getFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof GiftFragment
                && AppTestSupport.texts(main.get().getWindow().getDecorView()).contains("Premiere night"));
        AppTestSupport.waitForAnswers();
        // The other location's contest is absent, so the gifts tab shows only the pushed contest's
        // contests, not every location's.
        assertFalse(AppTestSupport.texts(main.get().getWindow().getDecorView()).contains("Backstage tour"));
        // The backend got a notification action whose add_id is the push's message id, 9.
        assertTrue(AppTestSupport.backend().user("ana@example.com").actions.stream()
                .anyMatch(a -> "notification".equals(a.get("action").getAsString()) && "9".equals(a.get("add_id").getAsString())));
    }

    @Test
    public void requestWithoutNetworkShowsOneNoInternetDialog() {
        ActivityController<MainActivity> main = AppTestSupport.startApp();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(main.get().getWindow().getDecorView()).contains("The Silent River"));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees no connection for the next request.
        shadowOf(cm).setActiveNetworkInfo(null);

        pickLocation(main.get());
        AppTestSupport.waitForAnswers();
        // The request is retried, each try broadcasting the lost connection; one dialog stays up.
        List<Dialog> noInternet = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btnWifi) != null).collect(Collectors.toList());
        assertEquals(1, noInternet.size());
        assertTrue(noInternet.get(0).isShowing());
    }

    /** A push tapped while MainActivity runs: SplashActivity hands it on to the running MainActivity (onNewIntent). */
    private static void deliverPush(ActivityController<MainActivity> main, String json) {
        Intent extras = new Intent().putExtra(AppData.INTENT_EXTRA.PUSH_NOTIF_DATA.value(), new Gson().fromJson(json, PushNotification.class));
        // Pauses, hands MainActivity the intent that splash starts for the extras, then resumes
        // it.
        main.pause().newIntent(AppTestSupport.startFromSplash(extras)).resume();
    }

    /**
     * Returns an empty string while the toolbar view is missing, so the waits can call equals
     * without a null check.
     */
    private static String toolbarPoints(MainActivity main) {
        TextView v = main.findViewById(R.id.menu_points_txt);
        return v == null ? "" : v.getText().toString();
    }

    /** Picks a location in the title's location dialog (a request for its app parameters). */
    private static void pickLocation(MainActivity main) {
        main.findViewById(R.id.title_layout).performClick();
        // Waits for a shown dialog whose rows include the location, then clicks that row.
        itemWith(AppTestSupport.shownDialog(d -> itemWith(d.getWindow().getDecorView(), "Riverside Cinema") != null)
                .getWindow().getDecorView(), "Riverside Cinema").performClick();
    }

    /**
     * Counts closed dialogs too, so a message shown a second time is caught even after the first
     * was dismissed.
     */
    private static long shownWith(String message) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> hasMessage(d, message)).count();
    }

    /** Idles the main looper until a dialog with the message shows (other dialogs may show above it); returns it. */
    private static Dialog showing(String message) {
        // A one-element array lets the lambda pass out the dialog it found.
        Dialog[] d = new Dialog[1];
        AppTestSupport.waitFor(() -> (d[0] = ShadowDialog.getShownDialogs().stream()
                .filter(x -> x.isShowing() && hasMessage(x, message)).findFirst().orElse(null)) != null);
        return d[0];
    }

    private static boolean hasMessage(Dialog d, String message) {
        TextView t = d.findViewById(R.id.messageTv);
        // contentEquals compares the message with the view's CharSequence as characters, so styled
        // text still matches.
        return t != null && message.contentEquals(t.getText());
    }

    /** The list item (a RecyclerView row) that shows the text. */
    private static View itemWith(View v, String text) {
        // On a text match, climbs from the TextView up to the direct child of a RecyclerView,
        // which is the row to click.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            return v;
        }
        // Otherwise searches the children depth-first and returns the first row found, or null
        // when none matches.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = itemWith(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
