/*
 * Plain pair with two getters and two setters; nothing links the fields, so each one reads as null
 * until its own setter is called.
 */
package com.mitevel.intensify.model.hall;

import android.widget.Spinner;

/** Ties a coupon row's quantity spinner to its coupon. */
public class CouponSpinnersHolder {
    private Coupon coupon;
    private Spinner spinner;

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }
}
