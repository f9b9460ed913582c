/*
 * Write-only payment request for seats and tickets. It holds user, event, booking and
 * section-group ids, amount, currency, pay method and money, plus coupons, custom buyer data,
 * seats and tickets.
 */
package com.mitevel.intensify.model.booking;

import com.mitevel.intensify.model.hall.POSseat;
import com.mitevel.intensify.model.hall.TicketCollection;
import java.util.List;

public class POSserviceRequest {
    /**
     * Every scalar field here is a string, ids and amounts included, so numbers must be converted
     * before they are set.
     */
    private String app_user_id;
    private String event_id;
    private String booking_id;
    private String section_group_id;
    private String amount;
    private String currency;
    private String pay_method;
    private String money;
    private List<SelectedCoupon> coupons;
    private CustomPOSData custom;
    private List<POSseat> seats;
    private List<TicketCollection> tickets;

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public void setSection_group_id(String section_group_id) {
        this.section_group_id = section_group_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCoupons(List<SelectedCoupon> coupons) {
        this.coupons = coupons;
    }

    public void setCustom(CustomPOSData custom) {
        this.custom = custom;
    }

    /**
     * BookedData keeps seats in a HashMap and tickets in a LinkedHashMap, while these setters take
     * lists. Copying the ticket map's values keeps their insertion order, but the seat map's
     * values come in no set order.
     */
    public void setSeats(List<POSseat> seats) {
        this.seats = seats;
    }

    public void setTickets(List<TicketCollection> tickets) {
        this.tickets = tickets;
    }
}
