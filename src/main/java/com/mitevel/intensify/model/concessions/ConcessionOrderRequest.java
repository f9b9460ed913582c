package com.mitevel.intensify.model.concessions;

import com.mitevel.intensify.model.booking.CustomPOSData;
import com.mitevel.intensify.model.booking.SelectedCoupon;
import java.util.List;

/**
 * Write-only order for concessions. It holds booking and user ids, location, pickup time,
 * currency, pay method and money, plus the chosen items, coupons and custom buyer data.
 */
public class ConcessionOrderRequest {
    /**
     * booking_id and app_user_id are ints here, while POSserviceRequest and Booking keep ids as
     * strings, so values moved between them need converting.
     */
    private int booking_id;
    private int app_user_id;
    private String location_id;
    /**
     * pickup_datetime is a plain string with no format enforced in this class.
     */
    private String pickup_datetime;
    private String currency;
    private String pay_method;
    private String money;
    private List<ConcessionSelected> concessions;
    private List<SelectedCoupon> coupons;
    private CustomPOSData custom;

    public void setBooking_id(int booking_id) {
        this.booking_id = booking_id;
    }

    public void setApp_user_id(int app_user_id) {
        this.app_user_id = app_user_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public void setPickup_datetime(String pickup_datetime) {
        this.pickup_datetime = pickup_datetime;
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

    public void setConcessions(List<ConcessionSelected> concessions) {
        this.concessions = concessions;
    }

    public void setCoupons(List<SelectedCoupon> coupons) {
        this.coupons = coupons;
    }

    public void setCustom(CustomPOSData custom) {
        this.custom = custom;
    }
}
