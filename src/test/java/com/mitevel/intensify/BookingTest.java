/*
 * Runs the seat and ticket booking flow of MainActivity under Robolectric at a fixed screen size
 * against the backend replacement. The static helpers log ana in, open an event's booking screen,
 * and click seats and ticket spinners; ConcessionsTest reuses them. Tests change the backend's
 * hall or seat data before opening the booking so the screen is built from it. Then they check the
 * fragment reached, toasts, and the seats, ticket codes and counts the backend recorded. setUp
 * resets the backend and tearDown closes the activities each test launched.
 */
package com.mitevel.intensify;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.backend.State;
import com.mitevel.intensify.fragments.booking.BookingFragment;
import com.mitevel.intensify.fragments.concessions.ConcessionsFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.fragments.payment.PaymentFragment;
import com.mitevel.intensify.fragments.repertoire.preview.RepertoirePreviewFragment;
import com.mitevel.intensify.utils.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.mitevel.intensify.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Booking seats and tickets, from the event preview's book button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookingTest {

    @Before
    public void setUp() {
        // The backend is shared across tests, so hall data and seat statuses changed by one test
        // are reset here.
        AppTestSupport.backend().reset();
    }

    /** The payment screen watches the keyboard on the activity's window: the test's activities close with it. */
    @After
    public void tearDown() {
        AppTestSupport.closeActivities();
    }

    /** The screen in MainActivity's fragment container. */
    static Fragment screen(Activity main) {
        // Callers use this to tell which fragment the flow has reached, e.g. BookingFragment,
        // ConcessionsFragment or PaymentFragment.
        return main.getFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /** Logs ana in and picks the first location in the title's picker. */
    static MainActivity loggedInAtFirstLocation() {
        MainActivity main = AppTestSupport.startLoggedIn("ana@example.com", "secret123").get();
        // Tapping the title opens the location picker that pickLocation then waits for.
        main.findViewById(R.id.title_layout).performClick();
        AppTestSupport.pickLocation("Riverside Cinema");
        return main;
    }

    /** Opens the repertoire's preview as ana and taps the first event's book button. */
    static MainActivity openBooking(int repertoireId) {
        MainActivity main = loggedInAtFirstLocation();
        // The preview is opened straight through FragmentSetter rather than through the home
        // lists.
        FragmentSetter.getInstance(main).setRepertoirePreviewFragment(repertoireId);
        waitFor(() -> main.findViewById(R.id.btnBook) != null);
        main.findViewById(R.id.btnBook).performClick();
        // Waiting for btnNext to show as well as for the fragment makes sure the hall has been
        // built before seats are clicked.
        waitFor(() -> screen(main) instanceof BookingFragment && main.findViewById(R.id.btnNext).getVisibility() == View.VISIBLE);
        return main;
    }

    /** Picks the seats on the hall, chooses the ticket types (spinner positions) and proceeds. */
    static void bookSeats(MainActivity main, int[] seatIds, int[] ticketTypes) {
        // Each seat view carries its seat id as view id, so seat ids are looked up with
        // findViewById.
        for (int id : seatIds)
            main.findViewById(id).performClick();
        main.findViewById(R.id.btnNext).performClick();
        RecyclerView list = main.findViewById(R.id.ticketsSelectList);
        // There is one ticket line per seat; setting spinners before all lines exist would miss
        // some.
        waitFor(() -> list.getChildCount() == seatIds.length);
        for (int i = 0; i < seatIds.length; i++)
            ((Spinner) list.getChildAt(i).findViewById(R.id.ticketSpn)).setSelection(ticketTypes[i]);
        // A condition that is already true idles the main looper once, delivering the spinner
        // selections before proceeding.
        waitFor(() -> true);
        main.findViewById(R.id.btnProceedPayment).performClick();
    }

    @Test
    public void twoFreeSeatsWithATicketTypeAreHeldAndLeadOn() {
        MainActivity main = openBooking(101);
        assertTrue(AppTestSupport.texts(main.findViewById(R.id.hallLayout)).contains("B"));
        assertTrue(main.findViewById(10).isEnabled());
        main.findViewById(33).performClick();
        // The expected toast is the seat_vip text; the booking later holds only seats 10 and 11,
        // so neither click on 33 adds it.
        assertEquals(main.getString(R.string.seat_vip), ShadowToast.getTextOfLatestToast());
        main.findViewById(33).performClick();
        // Seat 10 gets spinner position 1 and seat 11 position 0, which the loop below expects as
        // ticket codes CH and AD.
        bookSeats(main, new int[]{10, 11}, new int[]{1, 0});
        waitFor(() -> screen(main) instanceof ConcessionsFragment);
        State.Booking b = AppTestSupport.backend().lastBooking();
        // The seats end up booked for event 1001 in the backend before the concessions screen
        // shows.
        assertEquals("booked", AppTestSupport.backend().seatStatus(1001, 10));
        assertEquals("booked", AppTestSupport.backend().seatStatus(1001, 11));
        assertEquals(2, b.seats.size());
        for (JsonObject seat : b.seats)
            assertEquals(seat.get("seat_id").getAsInt() == 10 ? "CH" : "AD", seat.get("ticket_code").getAsString());
    }

    /** Seats of two sections with the same row and number are both listed; totals are summed once. */
    @Test
    public void ticketTypesListEverySeatAndTotalItOnce() {
        JsonObject hall = AppTestSupport.backend().state().data.getAsJsonArray("halls").get(0).getAsJsonObject();
        // The copied section gets first_seat_id 101 and a lower position, so seats 6 and 106 share
        // row and number but differ in id.
        JsonObject second = hall.getAsJsonArray("sections").get(0).getAsJsonObject().deepCopy();
        second.addProperty("first_seat_id", 101);
        second.addProperty("position_y", 220);
        hall.getAsJsonArray("sections").add(second);
        MainActivity main = openBooking(101);
        main.findViewById(6).performClick();
        main.findViewById(106).performClick();
        main.findViewById(R.id.btnNext).performClick();
        RecyclerView list = main.findViewById(R.id.ticketsSelectList);
        waitFor(() -> list.getChildCount() == 2);
        for (int type : new int[]{1, 0}) {
            ((Spinner) list.getChildAt(0).findViewById(R.id.ticketSpn)).setSelection(type);
            // Each change waits until the first line shows its new price: 7 for position 1, then
            // 10 for position 0.
            waitFor(() -> AppTestSupport.texts(list.getChildAt(0)).contains(Utility.formatPrice("USD", type == 1 ? 7f : 10f)));
        }
        // The total is read after the first line has moved from 7 to 10 and must be 22.
        assertEquals(22f, BookingFragment.totalAmount, 0.001);
    }

    /** After a cancelled ticket choice, a love seat's partner keeps its default ticket. */
    @Test
    public void loveSeatPartnerKeepsItsTicketAfterCancel() {
        JsonObject row = new JsonObject();
        row.addProperty("row_num", 6);
        row.addProperty("row_label", "F");
        // Adds row F with two love seats to the first section of the first hall.
        row.addProperty("count", 2);
        row.addProperty("seat_type", "loveseat");
        AppTestSupport.backend().state().data.getAsJsonArray("halls").get(0).getAsJsonObject()
                .getAsJsonArray("sections").get(0).getAsJsonObject().getAsJsonArray("rows").add(row);
        MainActivity main = openBooking(101);
        // One click on seat 41 leads to two ticket lines, as the wait for two children below
        // shows.
        main.findViewById(41).performClick();
        RecyclerView list = main.findViewById(R.id.ticketsSelectList);
        main.findViewById(R.id.btnNext).performClick();
        waitFor(() -> list.getChildCount() == 2);
        main.findViewById(R.id.btnCancel).performClick();
        main.findViewById(R.id.btnNext).performClick();
        waitFor(() -> list.getChildCount() == 2 && main.findViewById(R.id.btnProceedPayment).isShown());
        main.findViewById(R.id.btnProceedPayment).performClick();
        waitFor(() -> screen(main) instanceof ConcessionsFragment);
        for (JsonObject seat : AppTestSupport.backend().lastBooking().seats)
            assertEquals(seat.toString(), "AD", seat.has("ticket_code") ? seat.get("ticket_code").getAsString() : null);
    }

    @Test
    public void aTakenSeatCannotBeChosen() {
        // Sold before the hall loads, seat 12 must show neither enabled nor clickable.
        AppTestSupport.backend().state().seatStatus.put("1001:12", "sold");
        MainActivity main = openBooking(101);
        assertFalse(main.findViewById(12).isEnabled() || main.findViewById(12).isClickable());
        // seat 13 is taken by another booking while this user is choosing it: the server refuses, the hall is left
        AppTestSupport.backend().state().seatStatus.put("1001:13", "booked");
        bookSeats(main, new int[]{13}, new int[]{0});
        // After the refusal the flow returns to the event preview, and the backend holds no
        // booking.
        waitFor(() -> screen(main) instanceof RepertoirePreviewFragment);
        assertTrue(AppTestSupport.backend().state().bookings.isEmpty());
    }

    @Test
    public void nonNumberedHallCountsTicketsWithinTheLimit() {
        MainActivity main = openBooking(102);
        RecyclerView list = main.findViewById(R.id.non_numbered_list);
        // The non-numbered hall lists one amount spinner per ticket type, two here.
        waitFor(() -> list.getChildCount() == 2);
        ((Spinner) list.getChildAt(1).findViewById(R.id.spnAmount)).setSelection(2);
        // The quantity line ends with the running total, 8 after this choice.
        waitFor(() -> AppTestSupport.texts(main.findViewById(R.id.nonNumeredTvQuantity)).get(0).endsWith(" 8"));
        ((Spinner) list.getChildAt(0).findViewById(R.id.spnAmount)).setSelection(1);
        // The next choice would pass the limit, so the tickets_limit toast shows and the total
        // stays 8, which is the ticket count the booking gets.
        waitFor(() -> main.getString(R.string.tickets_limit).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(main.getString(R.string.ticket_selected) + " 8", AppTestSupport.texts(main.findViewById(R.id.nonNumeredTvQuantity)).get(0));
        main.findViewById(R.id.btnNext).performClick();
        waitFor(() -> screen(main) instanceof PaymentFragment);
        assertEquals(8, AppTestSupport.backend().lastBooking().ticketCount);
    }
}
