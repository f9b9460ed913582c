package com.mitevel.intensify;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.backend.Backend;
import com.mitevel.intensify.fragments.account.AccountFragment;
import com.mitevel.intensify.fragments.concessions.ConcessionsFragment;
import com.mitevel.intensify.fragments.home.HomeFragmentContainer;
import com.mitevel.intensify.fragments.payment.PaymentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.mitevel.intensify.AppTestSupport.waitFor;
import static com.mitevel.intensify.BookingTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 10: paying for two seats of the numbered hall, booked from the preview (no food added). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaymentTest {

    private Backend backend;
    private MainActivity main;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        backend.reset();
        main = BookingTest.openBooking(101);
        BookingTest.bookSeats(main, new int[]{10, 11}, new int[]{0, 0});
        waitFor(() -> screen(main) instanceof ConcessionsFragment);
        main.findViewById(R.id.proceedBtn).performClick();
        waitFor(() -> screen(main) instanceof PaymentFragment && main.findViewById(R.id.payment_options_buttons_holder).isShown());
    }

    /** Picks a pay method's button, accepts the terms and confirms. */
    private void pay(String payOption) {
        main.findViewById(R.id.payment_options_buttons_holder).findViewWithTag(payOption).performClick();
        ((CheckBox) main.findViewById(R.id.chkConfirm)).setChecked(true);
        main.findViewById(R.id.btnConfirm).performClick();
    }

    private Dialog bookingDetails() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.barcodeText) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void payingTwoSeatsWithPointsSellsThemAndShowsTheBooking() {
        pay("pay_points");
        assertEquals("200", ((TextView) main.findViewById(R.id.totAmt)).getText().toString());
        Dialog details = bookingDetails();
        assertEquals(backend.lastBooking().barcode, ((TextView) details.findViewById(R.id.barcodeText)).getText().toString());
        assertEquals(300, backend.user("ana@example.com").points);
        assertEquals("sold", backend.seatStatus(1001, 10));
        assertEquals("sold", backend.seatStatus(1001, 11));
        details.findViewById(R.id.closeImg).performClick();
        waitFor(() -> screen(main) instanceof HomeFragmentContainer);
    }

    @Test
    public void reservationKeepsTheSeatsUnpaid() {
        pay("reservation_btn");
        bookingDetails();
        assertEquals("reserved", backend.lastBooking().status);
        assertEquals("reserved", backend.seatStatus(1001, 10));
        assertEquals(500, backend.user("ana@example.com").points);
    }

    @Test
    public void aDeclinedCardLeavesTheSeatsHeld() {
        pay("pay_retriever");
        waitFor(() -> main.findViewById(R.id.btnPurchaseTickets).isShown());
        ((TextView) main.findViewById(R.id.rtCardNumber)).setText("4111111111111111");
        ((TextView) main.findViewById(R.id.rtExpires)).setText("12/2030");
        ((TextView) main.findViewById(R.id.rtCvv)).setText("123");
        ((TextView) main.findViewById(R.id.rtZip)).setText("12345");
        main.findViewById(R.id.btnPurchaseTickets).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Heartland communication error.", ShadowToast.getTextOfLatestToast());
        assertEquals("held", backend.lastBooking().status);
        assertEquals("booked", backend.seatStatus(1001, 10));
        assertTrue(main.findViewById(R.id.btnPurchaseTickets).isEnabled());
    }

    @Test
    public void leavingForAnotherTabCancelsTheRunningPurchase() {
        main.findViewById(R.id.profile_menu_item_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        waitFor(() -> screen(main) instanceof AccountFragment);
        assertEquals("cancelled", backend.lastBooking().status);
        assertEquals("free", backend.seatStatus(1001, 10));
    }
}
