/*
 * Payment answer with result and msg plus a booking id, a common name and a transaction URL, all
 * held as strings.
 */
package com.mitevel.intensify.model.booking;

import com.mitevel.intensify.model.BaseResponse;

public class POSserviceResponse extends BaseResponse {
    private String booking_id;
    private String common_name;
    private String transaction_url;

    public String getBooking_id() {
        return booking_id;
    }

    public String getCommon_name() {
        return common_name;
    }

    public String getTransaction_url() {
        return transaction_url;
    }
}
