/*
 * Robolectric tests of the event preview screen at Riverside Cinema. They cover the dates and
 * times it shows, what a logged-out tap on a time does depending on the guest_actions parameter,
 * the error for an unknown event, the web booking page and its return URL, and back navigation
 * between two previews. setUp edits the server's parameters and only then starts the app, so the
 * edits are in place when the app first loads.
 */
package com.mitevel.intensify;

import android.widget.TextView;

import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.model.repertoire.Event;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.fragments.home.HomeFragmentContainer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.backend().reset();
        // The venue shows dates with their times (the seed uses the plain event list).
        for (JsonElement p : AppTestSupport.backend().state().data.getAsJsonArray("app_params")) {
            if ("detail_view".equals(p.getAsJsonObject().get("app_param_code").getAsString())) {
                p.getAsJsonObject().addProperty("param_value", "date");
            }
        }
        main = AppTestSupport.startApp().get();
        AppTestSupport.pickLocation("Riverside Cinema");
        // The home list must show the event before any test taps it.
        AppTestSupport.waitFor(() -> screen().contains("The Silent River"));
    }

    private List<String> screen() {
        // Collects all visible texts under the window, so checks don't depend on which view holds
        // a text.
        return AppTestSupport.texts(main.getWindow().getDecorView());
    }

    private static String day(int plusDays) {
        // The day of the month only, e.g. "1" when tomorrow is the first, which is how the
        // preview's date strip is read here.
        return String.valueOf(LocalDate.now().plusDays(plusDays).getDayOfMonth());
    }

    private void openSilentRiver() {
        AppTestSupport.tap(main.getWindow().getDecorView(), "The Silent River");
        // 18:00 is a time of the first date, so its presence means the preview has loaded and
        // picked that date.
        AppTestSupport.waitFor(() -> screen().contains("18:00"));
    }

    @Test
    public void previewShowsTitleDatesAndTheChosenDatesTimes() {
        openSilentRiver();
        List<String> shown = screen();
        assertEquals("The Silent River", ((TextView) main.findViewById(R.id.tvEventTitle)).getText().toString());
        assertTrue(shown.contains(day(1)) && shown.contains(day(2)));
        // 21:00 belongs to tomorrow's times and 19:30 to the day after's, so only the selected
        // date's times are listed.
        assertTrue(shown.contains("21:00") && !shown.contains("19:30"));

        AppTestSupport.tap(main.getWindow().getDecorView(), day(2));
        AppTestSupport.waitFor(() -> screen().contains("19:30"));
        // After switching to the later date, the first date's 18:00 is gone.
        assertFalse(screen().contains("18:00"));
    }

    @Test
    public void timeTappedLoggedOutAsksToLogIn() {
        openSilentRiver();
        AppTestSupport.tap(main.getWindow().getDecorView(), "18:00");
        assertTrue(AppTestSupport.dialogView(R.id.btnLogin).isShown());
        // The fragment's tag shows the booking screen was not opened behind the login dialog.
        assertFalse(main.getFragmentManager().findFragmentById(R.id.main_fragment_container).getTag().startsWith("Booking"));
    }

    @Test
    public void timeTappedLoggedOutBooksWhenTheParametersSayNothingOfGuests() {
        // Picking the location again loads the venue's parameters, now without guest_actions.
        AppTestSupport.backend().state().data.getAsJsonArray("app_params").asList()
                .removeIf(p -> "guest_actions".equals(p.getAsJsonObject().get("app_param_code").getAsString()));
        // The title opens the location picker; picking the same location again reloads the venue's
        // parameters.
        main.findViewById(R.id.title_layout).performClick();
        AppTestSupport.pickLocation("Riverside Cinema");
        // Waits until the app's requests have been answered, so the reloaded parameters apply
        // before the preview opens.
        AppTestSupport.waitForAnswers();
        openSilentRiver();
        AppTestSupport.tap(main.getWindow().getDecorView(), "18:00");
        AppTestSupport.waitFor(() -> main.getFragmentManager().findFragmentById(R.id.main_fragment_container).getTag().startsWith("Booking"));
    }

    @Test
    public void unknownEventShowsAnErrorAndGoesBack() {
        // No repertoire has id 999, so the preview's request fails.
        FragmentSetter.getInstance(main).setRepertoirePreviewFragment(999);
        AppTestSupport.shownDialog(d -> AppTestSupport.texts(d.getWindow().getDecorView()).contains(main.getString(R.string.unexpected_error)))
                .findViewById(R.id.btnOk).performClick();
        AppTestSupport.waitFor(() -> main.getFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof HomeFragmentContainer);
    }

    @Test
    public void webBookingOpensTheEventsPageAndEndsAtHome() throws Exception {
        // An event built from JSON holding only its id, which is all the web booking URL needs
        // from it.
        FragmentSetter.getInstance(main).setWebBookingFragment(new Gson().fromJson("{\"event_id\":1001}", Event.class));
        AppTestSupport.waitFor(() -> main.findViewById(R.id.webView) != null);
        WebView web = main.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the start is compared, since more query parameters may follow; location_id=1 comes
        // from the location picked in setUp.
        assertTrue(url, url.startsWith(AppData.URL_ROOT + "embed/booking?event_id=1001&location_id=1"));
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("The Silent River"));
        }
        // Reporting the return URL to the app's WebViewClient stands in for the page redirecting
        // back, which ends the web booking.
        shadowOf(web).getWebViewClient().onPageStarted(web, AppData.URL_MERCURY_RETURN_URL + "?booking_id=1", null);
        AppTestSupport.waitFor(() -> main.getFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof HomeFragmentContainer);
    }

    @Test
    public void aPreviewWithoutWebsiteShowsItsTimesAndBackShowsTheEarlierPreviewAgain() {
        openSilentRiver();
        for (JsonElement r : AppTestSupport.backend().state().data.getAsJsonArray("repertoire")) {
            if (r.getAsJsonObject().get("repertoire_id").getAsInt() == 102) {
                // The website URL is removed only after the first preview is open, so the edit
                // affects only the preview opened next.
                r.getAsJsonObject().remove("website_url");
            }
        }
        FragmentSetter.getInstance(main).setRepertoirePreviewFragment(102);
        AppTestSupport.waitFor(() -> screen().contains("Night Garden") && screen().contains("16:00"));
        // Back must show the earlier preview again, checked by its 18:00 time and its title.
        main.onBackPressed();
        AppTestSupport.waitFor(() -> screen().contains("18:00"));
        assertEquals("The Silent River", ((TextView) main.findViewById(R.id.tvEventTitle)).getText().toString());
    }
}
