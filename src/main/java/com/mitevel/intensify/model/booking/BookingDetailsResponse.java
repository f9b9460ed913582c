/*
 * Same shape as the confirmation answer: result, msg and one Booking.
 */
package com.mitevel.intensify.model.booking;

import com.mitevel.intensify.model.BaseResponse;

public class BookingDetailsResponse extends BaseResponse {
    private Booking booking;

    public Booking getBooking() {
        return booking;
    }
}
