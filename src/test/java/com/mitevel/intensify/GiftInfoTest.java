/*
 * Robolectric tests of the gifts and info tabs for a logged-in user who has picked a location.
 * setUp resets the fake backend, logs in and picks a location, then waits until one of its events
 * is listed so both tabs start from loaded data. applyAndReadAnswer drives one apply tap through
 * the answer dialog and returns the message. This lets a test apply twice and compare the two
 * answers.
 */
package com.mitevel.intensify;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.constants.AppData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GiftInfoTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.backend().reset();
        main = AppTestSupport.startLoggedIn("ana@example.com", "secret123").get();
        AppTestSupport.pickLocation("Riverside Cinema");
        AppTestSupport.waitFor(() -> screen().contains("The Silent River"));
    }

    /**
     * Collects the texts under the window's decor view afresh on each call, since the screen
     * changes as answers arrive.
     */
    private List<String> screen() {
        return AppTestSupport.texts(main.getWindow().getDecorView());
    }

    /**
     * Taps the apply button by its localized label, reads the dialog's message, then closes the
     * dialog with OK. Closing it first means the next call reads a new dialog and not the old one.
     */
    private String applyAndReadAnswer() {
        AppTestSupport.tap(main.getWindow().getDecorView(), main.getString(R.string.home_apply));
        String answer = ((TextView) AppTestSupport.dialogView(R.id.tvMessage)).getText().toString();
        AppTestSupport.dialogView(R.id.btnOk).performClick();
        return answer;
    }

    @Test
    public void giftsTabListsTheLocationsContestsAndAppliesOnce() {
        main.findViewById(R.id.gifts_menu_item_btn).performClick();
        AppTestSupport.waitFor(() -> screen().contains("Premiere night"));
        // A contest of another location must not appear in this location's gifts list.
        assertFalse(screen().contains("Backstage tour"));

        assertEquals("You have entered the contest Premiere night.", applyAndReadAnswer());
        // After the first apply, the backend records contest id 1 for the user. The second apply
        // then gets the refusal text.
        assertTrue(AppTestSupport.backend().user("ana@example.com").contests.contains(1));
        assertEquals("You have already applied for this contest.", applyAndReadAnswer());
    }

    @Test
    public void infoTabShowsAboutVersionAndTermsFromTheAppParameters() {
        main.findViewById(R.id.settings_menu_item_btn).performClick();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.termsConditionsText) != null);
        List<String> shown = screen();
        assertTrue(shown.contains("Tickets, food and rewards for our venues in one app."));
        assertTrue(shown.contains("Earn points"));
        // The version text begins with the localized version label, whatever version number
        // follows it.
        assertTrue(((TextView) main.findViewById(R.id.version)).getText().toString().startsWith(main.getString(R.string.version_app)));
        TextView terms = main.findViewById(R.id.termsConditionsText);
        assertEquals("Terms and conditions", terms.getText().toString());
        // The terms text holds a link span, and its URL comes from the app parameters served by
        // the fake backend.
        assertEquals("http://localhost:18080/embed/terms", ((Spanned) terms.getText()).getSpans(0, terms.length(), URLSpan.class)[0].getURL());
        // the network coming back leaves the screen as it was
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Fakes a restored internet connection on the active network and sends the app's
        // network-state broadcast. Idling the main looper lets the receiver run before the final
        // check.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        main.sendBroadcast(new Intent(AppData.BROADCAST_KEY_NETWORK_STATE_LISTENER));
        ShadowLooper.idleMainLooper();
        assertTrue(screen().contains("Earn points") && screen().contains("Terms and conditions"));
    }
}
