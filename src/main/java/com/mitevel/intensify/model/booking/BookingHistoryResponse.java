/*
 * Server answer with result and msg plus a list of Booking entries.
 */
package com.mitevel.intensify.model.booking;

import com.mitevel.intensify.model.BaseResponse;
import java.util.List;

public class BookingHistoryResponse extends BaseResponse {
    private List<Booking> bookings;

    public List<Booking> getBookings() {
        return bookings;
    }
}
