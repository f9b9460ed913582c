/*
 * Read-only record of one booking: event title, date and time, details, barcode, points, price,
 * currency, location, ticket number and completion state.
 */
package com.mitevel.intensify.model.booking;

public class Booking {
    /**
     * booking_id is a string here, while ConcessionOrderRequest takes an int booking_id, so it has
     * to be parsed when passed on.
     */
    private String booking_id;
    private String event_title;
    private String event_date;
    private String event_time;
    private String details;
    private String barcode;
    /**
     * points, price and completed are strings, so callers parse them before doing arithmetic or
     * tests.
     */
    private String points;
    private String price;
    private String currency;
    private String location_name;
    private String ticket_number;
    private String completed;
    /**
     * The only boolean field; it is false when never filled.
     */
    private boolean can_refund;

    public String getBooking_id() {
        return booking_id;
    }

    public String getEvent_title() {
        return event_title;
    }

    public String getEvent_date() {
        return event_date;
    }

    public String getEvent_time() {
        return event_time;
    }

    public String getDetails() {
        return details;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getPoints() {
        return points;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLocation_name() {
        return location_name;
    }

    public String getTicket_number() {
        return ticket_number;
    }

    public String getCompleted() {
        return completed;
    }

    public boolean isCan_refund() {
        return can_refund;
    }
}
