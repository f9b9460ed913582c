package com.mitevel.intensify.fragments.payment;

import com.mitevel.intensify.constants.AppData;

/**
 * The MSU web payment page of a booking (AppData.URL_MSU_START_PAYMENT); it ends on the same
 * return address as the Mercury page and is handled the same way.
 */
public class MsuWebviewFragment extends MercuryWebviewFragment {

    public static final String TAG = "MsuWebviewFragment";

    public static MsuWebviewFragment newInstance(String bookingId) {
        // A booking id of "42" loads URL_MSU_START_PAYMENT + "?booking_id=42". It is never called
        // from concessions, so back pops 2 entries.
        return withArguments(new MsuWebviewFragment(), bookingId, AppData.URL_MSU_START_PAYMENT + "?booking_id=" + bookingId, false);
    }
}
