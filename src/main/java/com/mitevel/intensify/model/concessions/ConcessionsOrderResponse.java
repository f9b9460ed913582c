/*
 * Answer to placing a concessions order: the booking id it was filed under, plus the order's
 * totals in data.
 */
package com.mitevel.intensify.model.concessions;

import com.mitevel.intensify.model.BaseResponse;

public class ConcessionsOrderResponse extends BaseResponse {
    private String booking_id;
    private ConcessionsOrderData data;

    public String getBooking_id() {
        return booking_id;
    }

    public ConcessionsOrderData getData() {
        return data;
    }
}
