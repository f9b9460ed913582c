/*
 * Robolectric tests of the payment screen, each run against the shared local backend. setUp resets
 * the backend and gives ana one saved card, then logs her in and books seats 10 and 11 of event
 * 1001, so every test starts on the payment screen with a held booking. Most tests pick a pay
 * method through pay() and then check both the screen and the backend's booking, seat and points
 * state; the web-page tests go through paymentPage() and leavePage(). The @After hook closes any
 * booking details dialog left open and then the activities, so no state carries into the next
 * test.
 */
package com.mitevel.intensify;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.backend.Backend;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.account.AccountFragment;
import com.mitevel.intensify.fragments.booking.BookingFragment;
import com.mitevel.intensify.fragments.concessions.ConcessionsFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.fragments.home.HomeFragmentContainer;
import com.mitevel.intensify.fragments.payment.MercuryWebviewFragment;
import com.mitevel.intensify.fragments.payment.PaymentFragment;
import com.mitevel.intensify.fragments.payment.TicketCollectionAdapter;
import com.mitevel.intensify.model.hall.TicketCollection;
import com.mitevel.intensify.utils.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.mitevel.intensify.AppTestSupport.waitFor;
import static com.mitevel.intensify.BookingTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ana (with one saved card) pays for two seats of the numbered hall, booked from the preview (no food added). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaymentTest {

    /**
     * The shared test server: the assertions read its bookings, seats and user points directly
     * rather than through the app.
     */
    private Backend backend;
    private MainActivity main;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        // Runs before the card is added and before login, so users, seats and bookings left over
        // from earlier tests don't leak in.
        backend.reset();
        // Writes the card straight into the user's server-side list, so the app's card list later
        // shows exactly one entry, displayed as "**** 1111".
        backend.user("ana@example.com").cards.add(JsonParser.parseString(
                "{payment_token_id: '901', card_type: 'Visa', last_four: '1111', exp_month: '12', exp_year: '2030'}").getAsJsonObject());
        main = BookingTest.loggedInAtFirstLocation();
        // Booking here means a test that changes hall data on the server must leave the purchase
        // and book again, as the last but two test does.
        book();
    }

    /** Books seats 10 and 11 of the first event from the preview and passes the food step without food. */
    private void book() {
        FragmentSetter.getInstance(main).setRepertoirePreviewFragment(101);
        // The preview loads asynchronously, so the book button only exists once its data has
        // arrived.
        waitFor(() -> main.findViewById(R.id.btnBook) != null);
        main.findViewById(R.id.btnBook).performClick();
        // Waiting for the next button to be visible makes sure the seat map is ready before seats
        // are tapped.
        waitFor(() -> screen(main) instanceof BookingFragment && main.findViewById(R.id.btnNext).getVisibility() == View.VISIBLE);
        BookingTest.bookSeats(main, new int[]{10, 11}, new int[]{0, 0});
        waitFor(() -> screen(main) instanceof ConcessionsFragment);
        // Proceeds without picking any food, so the totals hold only ticket prices, tax and fees.
        main.findViewById(R.id.proceedBtn).performClick();
        // The pay option buttons are looked up by tag inside this holder, so it must be shown
        // before pay() runs.
        waitFor(() -> screen(main) instanceof PaymentFragment && main.findViewById(R.id.payment_options_buttons_holder).isShown());
    }

    /**
     * DialogManager shows one booking details dialog at a time until it is closed: close the one a test left open.
     * The payment screen watches the keyboard on the activity's window: the test's activities close with it.
     */
    @After
    public void closeBookingDetails() {
        // getShownDialogs lists every dialog shown during the test, dismissed ones included, so
        // isShowing filters those out; the closeImg check limits this to booking details dialogs.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.closeImg) != null)
                d.findViewById(R.id.closeImg).performClick();
        AppTestSupport.closeActivities();
    }

    /** Picks a pay method's button, accepts the terms and confirms. */
    private void pay(String payOption) {
        // The tag must match a tag set on one of the holder's buttons; if none matches,
        // findViewWithTag returns null and the click fails the test with a NullPointerException.
        main.findViewById(R.id.payment_options_buttons_holder).findViewWithTag(payOption).performClick();
        ((CheckBox) main.findViewById(R.id.chkConfirm)).setChecked(true);
        main.findViewById(R.id.btnConfirm).performClick();
    }

    private Dialog bookingDetails() {
        // Identifies the booking details dialog by its barcode view, which login and confirmation
        // dialogs don't have.
        return AppTestSupport.shownDialog(d -> d.findViewById(R.id.barcodeText) != null);
    }

    /** Waits for the payment web page that the app opened and returns its web view. */
    private WebView paymentPage() {
        // Waits for both the fragment and its web view, since the fragment can appear before its
        // layout has the view.
        waitFor(() -> screen(main) instanceof MercuryWebviewFragment && main.findViewById(R.id.webView) != null);
        return main.findViewById(R.id.webView);
    }

    /** Follows the backend page's "Back to the app" link in the web view, as the user's tap would. */
    private static void leavePage(WebView web) throws Exception {
        // Robolectric's web view records the URL it is given but fetches nothing, so the page is
        // read from the local backend directly.
        String html = new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), "UTF-8");
        // The first href in the page is taken as the back link, so the page must put that link
        // before any other.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        // Passing the page as the message shows its HTML when no link is found.
        assertTrue(html, link.find());
        // Hands the link's URL to the app's own WebViewClient as a navigation start, which is
        // where the app reacts to the return URL.
        shadowOf(web).getWebViewClient().onPageStarted(web, link.group(1), null);
    }

    @Test
    public void payingTwoSeatsWithPointsSellsThemAndShowsTheBooking() {
        pay("pay_points");
        // 200 is the points price of the two seats shown as the total.
        assertEquals("200", ((TextView) main.findViewById(R.id.totAmt)).getText().toString());
        Dialog details = bookingDetails();
        assertEquals(backend.lastBooking().barcode, ((TextView) details.findViewById(R.id.barcodeText)).getText().toString());
        // Points go from the seed's 500 (unchanged in the reservation test) to 300, so exactly the
        // 200 shown were taken.
        assertEquals(300, backend.user("ana@example.com").points);
        assertEquals("sold", backend.seatStatus(1001, 10));
        assertEquals("sold", backend.seatStatus(1001, 11));
        details.findViewById(R.id.closeImg).performClick();
        // Closing the booking details dialog after a purchase leads back to the home screen.
        waitFor(() -> screen(main) instanceof HomeFragmentContainer);
    }

    @Test
    public void reservationKeepsTheSeatsUnpaid() {
        pay("reservation_btn");
        bookingDetails();
        assertEquals("reserved", backend.lastBooking().status);
        assertEquals("reserved", backend.seatStatus(1001, 10));
        // A reservation takes no points: the balance stays at 500.
        assertEquals(500, backend.user("ana@example.com").points);
    }

    @Test
    public void aDeclinedCardLeavesTheSeatsHeld() {
        // Card payments stay unapproved here, so the purchase that follows is declined.
        pay("pay_retriever");
        // The single row is the card added in setUp.
        waitFor(() -> main.findViewById(R.id.btnPurchaseTickets).isShown() && ((RecyclerView) main.findViewById(R.id.creditCardsList)).getChildCount() == 1);
        // Opens the form for a new card, so the typed number is used instead of the saved one.
        main.findViewById(R.id.arrowNewCloseOpenImg).performClick();
        ((TextView) main.findViewById(R.id.rtCardNumber)).setText("4111111111111111");
        ((TextView) main.findViewById(R.id.rtExpires)).setText("12/2030");
        ((TextView) main.findViewById(R.id.rtCvv)).setText("123");
        ((TextView) main.findViewById(R.id.rtZip)).setText("12345");
        main.findViewById(R.id.btnPurchaseTickets).performClick();
        // The toast text is the message the app shows for the failed card request.
        waitFor(() -> "Heartland communication error.".equals(ShadowToast.getTextOfLatestToast()));
        // the purchase's countdown, stopped for the card, runs again
        TextView counter = main.findViewById(R.id.txtPaymentCouponsCounter);
        String shown = counter.getText().toString();
        // Advances the main looper's clock by two seconds; a running countdown must have changed
        // its text by then.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotEquals(shown, counter.getText().toString());
        // After the decline the booking stays held, its seats stay booked and the purchase button
        // stays enabled, so the user can try again.
        assertEquals("held", backend.lastBooking().status);
        assertEquals("booked", backend.seatStatus(1001, 10));
        assertTrue(main.findViewById(R.id.btnPurchaseTickets).isEnabled());
    }

    @Test
    public void leavingForAnotherTabCancelsTheRunningPurchase() {
        main.findViewById(R.id.profile_menu_item_btn).performClick();
        // Leaving the purchase asks for confirmation first; answering yes makes the app cancel the
        // held booking.
        AppTestSupport.dialogView(R.id.btnYes).performClick();
        waitFor(() -> screen(main) instanceof AccountFragment);
        assertEquals("cancelled", backend.lastBooking().status);
        // Cancelling frees the seats as well as the booking.
        assertEquals("free", backend.seatStatus(1001, 10));
    }

    @Test
    public void aDeclinedMercuryPageReleasesTheBooking() throws Exception {
        ((TextView) main.findViewById(R.id.rtMercuryZip)).setText("12345");
        pay("pay_mercury");
        WebView web = paymentPage();
        // The page URL carries the id of the booking held in setUp.
        assertEquals(AppData.URL_ROOT + "pos/bookingRest/mercuryPayment?booking_id=" + backend.lastBooking().id, shadowOf(web).getLastLoadedUrl());
        // Card payments are not approved in this test, so the page's back link leads the app to
        // release the booking and return home.
        leavePage(web);
        waitFor(() -> screen(main) instanceof HomeFragmentContainer);
        assertEquals("cancelled", backend.lastBooking().status);
        assertEquals("free", backend.seatStatus(1001, 10));
    }

    @Test
    public void anApprovedMsuPageConfirmsTheBooking() throws Exception {
        // Set before paying, so the payment page and its back link report approval.
        Backend.approveCardPayments(true);
        pay("pay_msu");
        WebView web = paymentPage();
        // Only the prefix is checked, since the rest of the URL carries booking-specific values.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(AppData.URL_MSU_START_PAYMENT));
        leavePage(web);
        bookingDetails();
        assertEquals("paid", backend.lastBooking().status);
        assertEquals("sold", backend.seatStatus(1001, 11));
    }

    @Test
    public void aSavedCardPaysWhenCardPaymentsAreApproved() {
        Backend.approveCardPayments(true);
        pay("pay_retriever");
        RecyclerView cards = main.findViewById(R.id.creditCardsList);
        waitFor(() -> main.findViewById(R.id.btnPurchaseTickets).isShown() && cards.getChildCount() == 1);
        assertEquals("**** 1111", ((TextView) cards.getChildAt(0).findViewById(R.id.cardTitleTv)).getText().toString());
        // The saved card has to be selected before the purchase button is clicked.
        cards.getChildAt(0).performClick();
        main.findViewById(R.id.btnPurchaseTickets).performClick();
        bookingDetails();
        assertEquals("paid", backend.lastBooking().status);
    }

    @Test
    public void theMethodsFeeAndACouponSetTheTotalDue() {
        // 23 is the total with the default pay method, its fee included.
        assertEquals(Utility.formatPrice("USD", 23f), ((TextView) main.findViewById(R.id.tvTotalDue)).getText().toString());
        main.findViewById(R.id.payment_options_buttons_holder).findViewWithTag("reservation_btn").performClick();
        // Switching to reservation drops the total by 1, the difference between the two methods'
        // fees.
        assertEquals(Utility.formatPrice("USD", 22f), ((TextView) main.findViewById(R.id.tvTotalDue)).getText().toString());
        main.findViewById(R.id.arrowCouponsImg).performClick();
        RecyclerView coupons = main.findViewById(R.id.couponsList);
        waitFor(() -> coupons.getChildCount() == 1);
        ((Spinner) coupons.getChildAt(0).findViewById(R.id.couponSpn)).setSelection(1);
        waitFor(() -> Utility.formatPrice("USD", 20f).equals(((TextView) main.findViewById(R.id.tvTotalDue)).getText().toString()));
        ((CheckBox) main.findViewById(R.id.chkConfirm)).setChecked(true);
        main.findViewById(R.id.btnConfirm).performClick();
        bookingDetails();
        // The server's discount of 2 matches the drop from 22 to 20 on screen.
        assertEquals(2.0, backend.lastBooking().discount, 0.001);
    }

    @Test
    public void withoutSavedCardsAFeeEntryOrWholeCouponsTheTotalsAndTheExpiryHold() {
        // ana has no saved card any more; the first pay method has no fee; the coupon takes off 1.50
        backend.user("ana@example.com").cards.clear();
        // Changes the first hall's data on the server; the app only sees the changes once it books
        // again.
        JsonObject hall = backend.state().data.getAsJsonArray("halls").get(0).getAsJsonObject();
        hall.getAsJsonArray("pay_methods").remove(1); // mercury, the first pay button
        hall.getAsJsonArray("coupons").get(0).getAsJsonObject().addProperty("discount", "1.50");
        // Leaving for the account tab cancels the booking made in setUp, so book() can start a
        // fresh purchase that loads the changed hall.
        main.findViewById(R.id.profile_menu_item_btn).performClick();
        AppTestSupport.dialogView(R.id.btnYes).performClick();
        waitFor(() -> screen(main) instanceof AccountFragment);
        book();
        TextView totalDue = main.findViewById(R.id.tvTotalDue);
        // 22 is the total with the fee-free first method, so no fee is added on top of the ticket
        // price.
        assertEquals(Utility.formatPrice("USD", 22f), totalDue.getText().toString());
        main.findViewById(R.id.arrowCouponsImg).performClick();
        RecyclerView coupons = main.findViewById(R.id.couponsList);
        waitFor(() -> coupons.getChildCount() == 1);
        ((Spinner) coupons.getChildAt(0).findViewById(R.id.couponSpn)).setSelection(1);
        // 22 minus the 1.50 coupon gives 20.5.
        waitFor(() -> Utility.formatPrice("USD", 20.5f).equals(totalDue.getText().toString()));
        // the session runs out; the server has already dropped the hold, so the release is refused
        backend.state().bookings.clear();
        // Six minutes pass the purchase's session time, so its expiry dialog appears; its OK
        // button makes the app try to release the booking.
        ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES);
        AppTestSupport.dialogView(R.id.btnOk).performClick();
        waitFor(() -> "Booking not found.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cashOverTheBalanceIsCappedUnderACommaDecimalLocale() {
        Locale locale = Locale.getDefault();
        // The locale is saved and restored in finally, so later tests don't run under German
        // number formats.
        Locale.setDefault(Locale.GERMANY);
        try {
            TextView cash = main.findViewById(R.id.etNcgCashValue);
            cash.setText("50");
            // 50 is over the user's balance and is capped to 20.00, written with a dot even under
            // the comma-decimal locale.
            assertEquals("20.00", cash.getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theTicketSpinnerHidesANullEntryAndShowsANamelessTicketsPrice() {
        // A ticket with an empty name and a price of 12.5, which the adapter shows as "12.50".
        TicketCollection nameless = new Gson().fromJson("{name: '', price: '12.5'}", TicketCollection.class);
        TicketCollectionAdapter adapter = new TicketCollectionAdapter(main, R.layout.spinner_item, new TicketCollection[]{null, nameless});
        Spinner parent = new Spinner(main);
        // The null entry is hidden as GONE in both the closed spinner and its drop-down, rather
        // than throwing.
        assertEquals(View.GONE, adapter.getView(0, null, parent).getVisibility());
        assertEquals(View.GONE, adapter.getDropDownView(0, null, parent).getVisibility());
        assertEquals("12.50", ((TextView) adapter.getView(1, null, parent)).getText().toString());
        assertEquals("12.50", ((TextView) adapter.getDropDownView(1, null, parent)).getText().toString());
    }
}
