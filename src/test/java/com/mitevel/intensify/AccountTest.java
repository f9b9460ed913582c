/*
 * Drives the account screen of a logged-in MainActivity under Robolectric against the shared
 * backend replacement. Each test seeds or reads the backend's state directly, taps views, and
 * polls with waitFor until the HTTP answers have been applied on the main looper. setUp resets the
 * backend, logs ana in, picks a location and opens the account fragment, so every test starts from
 * the same data and screen. The asserts check both the screen and what the backend recorded.
 */
package com.mitevel.intensify;

import android.Manifest;
import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxn.stash.Stash;
import com.google.gson.JsonObject;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.activity.scanner.ScannerActivity;
import com.mitevel.intensify.backend.State;
import com.mitevel.intensify.fragments.account.AccountFragment;
import com.mitevel.intensify.fragments.account.creditCards.CreditCardsListFragment;
import com.mitevel.intensify.fragments.account.ordersHistory.OrderHistoryFragment;
import com.mitevel.intensify.fragments.account.winningHistory.WinningHistoryFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.mitevel.intensify.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The account screen, prizes, gift cards, scanner, saved cards, order and winning history. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private MainActivity main;

    @Before
    public void setUp() {
        // The backend is one static instance kept across tests, so its data is reset first;
        // otherwise points, cards or bookings left by an earlier test would change the numbers
        // asserted here.
        backend().reset();
        main = startLoggedIn("ana@example.com", "secret123").get();
        // pickLocation waits for the open location picker dialog that holds this name and taps it.
        pickLocation("Riverside Cinema");
        main.findViewById(R.id.profile_menu_item_btn).performClick();
        // Fragment changes finish on the main looper, so the test goes on only once FragmentSetter
        // reports the account fragment's tag as active.
        waitFor(() -> AccountFragment.TAG.equals(FragmentSetter.getInstance(main).getActiveFragment()));
    }

    /**
     * Fails with waitFor's timeout if the list stays empty, so it can't be used to check an empty
     * list.
     */
    private RecyclerView list(int id) {
        RecyclerView list = main.findViewById(id);
        waitFor(() -> {
            // A RecyclerView creates its item views during layout, so each poll measures and lays
            // the list out in a 1000 by 2000 box before counting children.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() > 0;
        });
        return list;
    }

    /** The points or money the toolbar shows (an action view of the toolbar menu). */
    private String toolbarText(int id) {
        TextView v = main.findViewById(id);
        // The action view may not exist yet, and an empty string lets waitFor keep polling instead
        // of failing on null.
        return v == null ? "" : v.getText().toString();
    }

    @Test
    public void claimingAPrizeTakesItsPoints() {
        waitFor(() -> toolbarText(R.id.menu_points_txt).equals("500 " + main.getString(R.string.points)));
        RecyclerView prizes = list(R.id.claim_prices_list);
        prizes.getChildAt(0).findViewById(R.id.claim).performClick();
        dialogView(R.id.btnYes).performClick();
        // 500 becomes 350, so the first prize costs 150 points; both the toolbar and the backend's
        // record for ana must show it.
        waitFor(() -> toolbarText(R.id.menu_points_txt).equals("350 " + main.getString(R.string.points)));
        assertEquals(350, backend().user("ana@example.com").points);
    }

    private Dialog giftCardDialog(String serial, String pin) {
        main.findViewById(R.id.btnGiftCard).performClick();
        // The predicate skips any other dialog shown first and waits for the one that holds the
        // serial field.
        Dialog d = shownDialog(x -> x.findViewById(R.id.edSerialNumber) != null);
        ((TextView) d.findViewById(R.id.edSerialNumber)).setText(serial);
        ((TextView) d.findViewById(R.id.edPinNumber)).setText(pin);
        d.findViewById(R.id.btnProceed).performClick();
        return d;
    }

    @Test
    public void giftCardValueIsCheckedAndTransferred() {
        Dialog d = giftCardDialog("GC1001", "1234");
        TextView proceed = d.findViewById(R.id.btnProceed);
        // The same button is relabelled to the transfer_to_app text once the balance check has
        // answered.
        waitFor(() -> proceed.getText().toString().equals(main.getString(R.string.transfer_to_app)));
        assertTrue(((TextView) d.findViewById(R.id.tvGiftCardBalance)).getText().toString().contains("$25.00"));
        ((CheckBox) d.findViewById(R.id.chkConfirmCard)).setChecked(true);
        proceed.performClick();
        // Money goes from 20 to 45 as the card's 25 dollars are added, and the backend then holds
        // 0 on GC1001.
        waitFor(() -> toolbarText(R.id.menu_money_txt).equals("$45.00"));
        assertEquals(0.0, backend().state().giftCards.get("GC1001"), 0.001);
    }

    @Test
    public void aWrongGiftCardPinIsRefused() {
        Dialog d = giftCardDialog("GC1001", "0000");
        // The refusal comes as a separate message dialog, so the gift card dialog itself is
        // excluded.
        Dialog alert = shownDialog(x -> x != d && x.findViewById(R.id.tvMessage) != null);
        assertEquals("Wrong gift card number or PIN.", ((TextView) alert.findViewById(R.id.tvMessage)).getText().toString());
        // The button keeps its proceed label and ana's money stays at 20, so nothing moved.
        assertEquals(main.getString(R.string.proceed), ((TextView) d.findViewById(R.id.btnProceed)).getText().toString());
        assertEquals(20.0, backend().user("ana@example.com").money, 0.001);
    }

    @Test
    public void theScannerFillsTheGiftCardSerial() {
        main.findViewById(R.id.btnGiftCard).performClick();
        TextView serial = dialogView(R.id.edSerialNumber);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scanner's result is put in Stash under the fragment's key before the scanner runs.
        Stash.put(AccountFragment.BARCODE_SCANNER_RESULT, "GC1002");
        // A single ACTION_UP at x 10000, y 10 goes to the serial field instead of a click; the
        // test then expects an activity started for a result.
        serial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10000, 10, 0));
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (scan[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        ShadowActivity scanner = shadowOf(Robolectric.buildActivity(ScannerActivity.class, scan[0].intent).setup().get());
        // The scanner's result code and data, read from its shadow, are handed back to
        // MainActivity as the answer to its request, which fills the serial field.
        shadowOf(main).receiveResult(scan[0].intent, scanner.getResultCode(), scanner.getResultIntent());
        assertEquals("GC1002", serial.getText().toString());
    }

    @Test
    public void aSavedCardIsRemoved() {
        JsonObject card = new JsonObject();
        card.addProperty("payment_token_id", "901");
        card.addProperty("card_type", "Visa");
        card.addProperty("card_number", "**** **** **** 1111");
        backend().user("ana@example.com").cards.add(card);

        main.findViewById(R.id.btnCreditCards).performClick();
        waitFor(() -> CreditCardsListFragment.TAG.equals(FragmentSetter.getInstance(main).getActiveFragment()));
        RecyclerView cards = list(R.id.creditCardsList);
        assertEquals("**** **** **** 1111", ((TextView) cards.getChildAt(0).findViewById(R.id.cardTitleTv)).getText().toString());
        cards.getChildAt(0).findViewById(R.id.btnRemove).performClick();
        dialogView(R.id.btnYes).performClick();
        // list() can't be used here, since it waits for an item; the emptyText view shows once the
        // list is empty.
        waitFor(() -> main.findViewById(R.id.emptyText).isShown());
        assertTrue(backend().user("ana@example.com").cards.isEmpty());
        assertEquals(0, cards.getAdapter().getItemCount());
    }

    @Test
    public void orderHistoryCancelsAReservation() {
        State state = backend().state();
        State.Booking b = new State.Booking();
        // nextBookingId++ keeps booking ids unique in the backend.
        b.id = state.nextBookingId++;
        b.userId = backend().user("ana@example.com").id;
        b.eventId = 1001;
        b.status = "reserved";
        b.payMethod = "reservation";
        b.ticketCount = 1;
        JsonObject seat = new JsonObject();
        seat.addProperty("seat_id", 1);
        b.seats.add(seat);
        state.bookings.put(b.id, b);
        // Seat statuses are keyed as event id and seat id joined by a colon, so this marks seat 1
        // of event 1001 as reserved.
        state.seatStatus.put("1001:1", "reserved");
        // A food order without a pickup time: its details can't be shown, the next booking's can.
        State.Booking food = new State.Booking();
        food.id = state.nextBookingId++;
        food.userId = b.userId;
        food.status = "paid";
        state.bookings.put(food.id, food);

        main.findViewById(R.id.btnBookingHistory).performClick();
        waitFor(() -> OrderHistoryFragment.TAG.equals(FragmentSetter.getInstance(main).getActiveFragment()));
        RecyclerView bookings = list(R.id.booking_history_list);
        assertTrue(texts(bookings).contains("The Silent River"));
        // Tapping the food order first, then waiting until every HTTP call and answer is done,
        // checks that the later tap on the reservation still opens its details.
        bookings.getChildAt(1).performClick();
        waitForAnswers();
        bookings.getChildAt(0).performClick();
        dialogView(R.id.btnCancelReservation).performClick();
        dialogView(R.id.btnYes).performClick();
        waitFor(() -> "The reservation is cancelled.".equals(ShadowToast.getTextOfLatestToast()));
        // b is the object stored in the backend, so its status is read in place after the cancel.
        assertEquals("cancelled", b.status);
        assertEquals("free", backend().seatStatus(1001, 1));
    }

    @Test
    public void winningHistoryListsThePrizesWon() {
        JsonObject win = new JsonObject();
        win.addProperty("item_name", "Free popcorn");
        win.addProperty("points", 150);
        win.addProperty("date", "2024-05-01");
        backend().user("ana@example.com").wins.add(win);

        main.findViewById(R.id.btnWinningHistory).performClick();
        waitFor(() -> WinningHistoryFragment.TAG.equals(FragmentSetter.getInstance(main).getActiveFragment()));
        assertTrue(texts(list(R.id.winning_history_list)).contains("Free popcorn"));
    }
}
