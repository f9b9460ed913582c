/*
 * Runs the food and drink step under Robolectric, both inside a ticket purchase after
 * BookingTest's seat choice and as a separate order from the home food tab. Helpers reach the
 * concessions screen, set item quantities through spinners and read back line totals. Other
 * helpers open the food tab's date and time spinners. Tests then check totals on the payment
 * screen and in the backend, app cash spent, slot expiry timers on the looper's clock, and closed
 * concession hours. The backend is reset before each test and launched activities are closed after
 * it.
 */
package com.mitevel.intensify;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.backend.Backend;
import com.mitevel.intensify.backend.State;
import com.mitevel.intensify.fragments.concessions.ConcessionsFragment;
import com.mitevel.intensify.fragments.home.HomeFragmentContainer;
import com.mitevel.intensify.fragments.payment.PaymentFragment;
import com.mitevel.intensify.utils.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalTime;
import java.util.List;

import static com.mitevel.intensify.AppTestSupport.dialogView;
import static com.mitevel.intensify.AppTestSupport.shownDialog;
import static com.mitevel.intensify.AppTestSupport.texts;
import static com.mitevel.intensify.AppTestSupport.waitFor;
import static com.mitevel.intensify.AppTestSupport.withText;
import static com.mitevel.intensify.BookingTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

/** Food and drink inside a ticket purchase and on their own from the home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConcessionsTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        // The backend is shared across tests, so its data, e.g. work hours changed below, is reset
        // before each test.
        backend.reset();
    }

    /** The payment screen watches the keyboard on the activity's window: the test's activities close with it. */
    @After
    public void tearDown() {
        AppTestSupport.closeActivities();
    }

    /** Books two seats of the numbered hall and waits for the concessions screen that follows. */
    private MainActivity bookAndReachConcessions() {
        MainActivity main = BookingTest.openBooking(101);
        // Seats 10 and 11 both at spinner position 0.
        BookingTest.bookSeats(main, new int[]{10, 11}, new int[]{0, 0});
        waitFor(() -> screen(main) instanceof ConcessionsFragment);
        return main;
    }

    /** Sets an item's quantity (category, item in it) and returns the line total shown. */
    private static String choose(MainActivity main, int category, int item, int amount) {
        RecyclerView categories = main.findViewById(R.id.concessions_list);
        // Categories and their items load asynchronously; each wait ensures the wanted positions
        // exist before use.
        waitFor(() -> categories.getChildCount() > category);
        RecyclerView items = categories.getChildAt(category).findViewById(R.id.concessions_items_list);
        waitFor(() -> items.getChildCount() > item);
        View row = items.getChildAt(item);
        ((Spinner) row.findViewById(R.id.qtySpinner)).setSelection(amount);
        // Idles the main looper once so the selection is handled before the total is read.
        waitFor(() -> true);
        return texts(row.findViewById(R.id.itemTotalTxt)).get(0);
    }

    @Test
    public void twoItemsAreTotalledAndCarriedToPayment() {
        MainActivity main = bookAndReachConcessions();
        // One large popcorn and two colas each give a line total of 6.
        assertEquals(Utility.formatPrice("USD", 6f), choose(main, 0, 0, 1));
        assertEquals(Utility.formatPrice("USD", 6f), choose(main, 1, 0, 2));
        main.findViewById(R.id.proceedBtn).performClick();
        waitFor(() -> screen(main) instanceof PaymentFragment && main.findViewById(R.id.foodDrinkLinear).isShown());
        List<String> food = texts(main.findViewById(R.id.foodDrinkLinear));
        // The payment screen lists each item with its quantity and the 12 sum.
        assertTrue(food.toString(), food.contains("1 x Popcorn, large") && food.contains("2 x Cola"));
        assertTrue(food.toString(), food.contains(Utility.formatPrice("USD", 12f)));
        State.Booking b = backend.lastBooking();
        assertEquals(2, b.concessions.size());
        // The booking stores 13.2, 1.1 times the 12 shown in the food list.
        assertEquals(13.2, b.concessionsTotal, 0.001);
    }

    @Test
    public void separatedOrderFromTheFoodTabIsPaidWithAppCashAndReturnsThere() {
        MainActivity main = BookingTest.loggedInAtFirstLocation();
        TabLayout tabs = main.findViewById(R.id.home_tabs);
        // Date position 2, then time position 1 of the food tab's spinners.
        foodTimesOn(main, 2, 1).setSelection(1);
        choose(main, 0, 0, 1);
        main.findViewById(R.id.proceedBtn).performClick();
        waitFor(() -> screen(main) instanceof PaymentFragment && main.findViewById(R.id.arrowAppCashImg).isShown());
        // The single item's 6 becomes a 6.6 total.
        assertEquals(Utility.formatPrice("USD", 6.6f), texts(main.findViewById(R.id.totAmt)).get(0));
        main.findViewById(R.id.arrowAppCashImg).performClick();
        ((EditText) main.findViewById(R.id.etNcgCashValue)).setText("6.60");
        ((CheckBox) main.findViewById(R.id.chkConfirm)).setChecked(true);
        main.findViewById(R.id.btnConfirm).performClick();
        dialogView(R.id.barcodeText);
        // The barcode dialog shows after payment, and ana's money is 20 less 6.6.
        assertEquals(13.4, backend.user("ana@example.com").money, 0.001);
        dialogView(R.id.closeImg).performClick();
        // A home_tabs view other than the one read before shows the home screen was built again,
        // and it must open on the food tab.
        waitFor(() -> screen(main) instanceof HomeFragmentContainer && tabs != main.findViewById(R.id.home_tabs));
        assertEquals(2, ((TabLayout) main.findViewById(R.id.home_tabs)).getSelectedTabPosition());
    }

    /** Opens the home food tab, picks the date at that position and returns the time spinner once it lists more than minTimes entries. */
    private static Spinner foodTimesOn(MainActivity main, int date, int minTimes) {
        TabLayout tabs = main.findViewById(R.id.home_tabs);
        // The food tab is the third of three tabs and the date and time spinners load after it
        // opens, hence the waits on counts.
        waitFor(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(2).view.performClick();
        waitFor(() -> main.findViewById(R.id.spnDate) != null && ((Spinner) main.findViewById(R.id.spnDate)).getCount() > date);
        ((Spinner) main.findViewById(R.id.spnDate)).setSelection(date);
        Spinner time = main.findViewById(R.id.spnTime);
        waitFor(() -> time.getAdapter() != null && time.getAdapter().getCount() > minTimes);
        return time;
    }

    /** A second time slot picked for today replaces the first one's expiry timer. */
    @Test
    public void anotherSlotTodayReplacesTheFirstSlotsTimer() {
        // The test is skipped late in the evening, when today has fewer than two slots left.
        assumeTrue(LocalTime.now().isBefore(LocalTime.of(23, 20))); // two slots left today
        MainActivity main = BookingTest.loggedInAtFirstLocation();
        Spinner time = foodTimesOn(main, 1, 2);
        time.setSelection(1);
        // Each choice's calls and answers finish before the next, so both timers are set up in
        // order.
        AppTestSupport.waitForAnswers();
        time.setSelection(2);
        AppTestSupport.waitForAnswers();
        String expired = main.getString(R.string.no_selected_datepicker_not_past);
        // the first slot is at most 15 minutes away, the second more than 15 and at most 30
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d == null || !d.isShowing() || withText(d.getWindow().getDecorView(), expired) == null);
        // After 30 minutes in all, the second slot's timer fires and the expiry dialog must show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        shownDialog(x -> withText(x.getWindow().getDecorView(), expired) != null);
    }

    @Test
    public void closedConcessionsAtTheEventTimeLeaveOnlyTheTickets() {
        JsonObject tomorrow = backend.state().data.getAsJsonArray("concession_locations").get(0).getAsJsonObject()
                .getAsJsonArray("location_workhour").get(1).getAsJsonObject();
        // Closing the second work-hours entry at 15:00 makes the concession location closed at the
        // event time.
        tomorrow.addProperty("time_to", "15:00");
        MainActivity main = bookAndReachConcessions();
        waitFor(() -> "Concessions are closed at the selected time.".equals(ShadowToast.getTextOfLatestToast()));
        // With no categories listed, proceeding still leads to payment and the booking carries no
        // concessions.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.concessions_list)).getChildCount());
        main.findViewById(R.id.proceedBtn).performClick();
        waitFor(() -> screen(main) instanceof PaymentFragment);
        assertTrue(backend.lastBooking().concessions.isEmpty());
    }
}
