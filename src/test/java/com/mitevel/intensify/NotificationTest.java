package com.mitevel.intensify;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.repertoire.preview.RepertoirePreviewFragment;
import com.mitevel.intensify.model.notification.PushNotification;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private static final String WELCOME = "Welcome! Tonight: The Silent River.";

    @Before
    public void setUp() {
        AppTestSupport.backend().reset();
    }

    @After
    public void tearDown() {
        System.clearProperty("estimote.beacons");
    }

    @Test
    public void eventPushOpensItsPreviewAfterConfirm() {
        PushNotification push = new Gson().fromJson(
                "{\"id\":102,\"message_id\":7,\"message\":\"Night Garden is back\",\"message_type\":\"event\"}", PushNotification.class);
        Intent extras = new Intent().putExtra(AppData.INTENT_EXTRA.PUSH_NOTIF_DATA.value(), push);
        // A returning user: a location was picked in an earlier session.
        ActivityController<MainActivity> earlier = AppTestSupport.startApp();
        pickLocation(earlier.get());
        AppTestSupport.waitForAnswers();
        earlier.pause().stop().destroy();
        ActivityController<MainActivity> main = AppTestSupport.startApp(extras);

        AppTestSupport.waitFor(() -> shownWith("Night Garden is back") == 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        AppTestSupport.waitFor(() -> main.get().getFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof RepertoirePreviewFragment
                && AppTestSupport.texts(main.get().getWindow().getDecorView()).contains("Night Garden"));
    }

    @Test
    public void listedBeaconShowsItsOnceDialogOnlyOnce() {
        System.setProperty("estimote.beacons", "B9407F30-F5F8-466E-AFF9-25556B57FE6D:100:1");
        ActivityController<MainActivity> earlier = AppTestSupport.startApp();
        AppTestSupport.waitFor(() -> shownWith(WELCOME) == 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        earlier.pause().stop().destroy();

        // The app is opened again while the same beacon is still in range.
        AppTestSupport.startApp();
        AppTestSupport.waitForAnswers();
        assertEquals(1, shownWith(WELCOME));
    }

    @Test
    public void requestWithoutNetworkShowsOneNoInternetDialog() {
        ActivityController<MainActivity> main = AppTestSupport.startApp();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(main.get().getWindow().getDecorView()).contains("The Silent River"));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        pickLocation(main.get());
        AppTestSupport.waitForAnswers();
        // The request is retried, each try broadcasting the lost connection; one dialog stays up.
        List<Dialog> noInternet = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btnWifi) != null).collect(Collectors.toList());
        assertEquals(1, noInternet.size());
        assertTrue(noInternet.get(0).isShowing());
    }

    /** Picks a location in the title's location dialog (a request for its app parameters). */
    private static void pickLocation(MainActivity main) {
        main.findViewById(R.id.title_layout).performClick();
        View[] item = new View[1];
        AppTestSupport.waitFor(() -> (item[0] = itemWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Riverside Cinema")) != null);
        item[0].performClick();
    }

    private static long shownWith(String message) {
        return ShadowDialog.getShownDialogs().stream().map(d -> (TextView) d.findViewById(R.id.messageTv))
                .filter(t -> t != null && message.contentEquals(t.getText())).count();
    }

    /** The list item (a RecyclerView row) that shows the text. */
    private static View itemWith(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            return v;
        }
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
