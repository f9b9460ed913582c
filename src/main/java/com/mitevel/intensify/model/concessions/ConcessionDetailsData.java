/*
 * Settings for ordering concessions: currency, item limit, active flag, location working hours,
 * pay methods with fees, coupons and an untyped custom value.
 */
package com.mitevel.intensify.model.concessions;

import com.mitevel.intensify.model.hall.Coupon;
import com.mitevel.intensify.model.hall.PayMethodFee;
import java.util.List;

public class ConcessionDetailsData {
    private String currency;
    /**
     * A primitive int, so it is 0 when never filled.
     */
    private int concession_limit;
    private String has_active_concessions;
    private List<ConcessionsWorkhour> location_workhour;
    private List<PayMethodFee> pay_methods;
    private List<Coupon> coupons;
    /**
     * Declared as Object, so callers must check its runtime type before using it.
     */
    private Object custom;

    public String getCurrency() {
        return currency;
    }

    public int getConcession_limit() {
        return concession_limit;
    }

    public String getHas_active_concessions() {
        return has_active_concessions;
    }

    public List<ConcessionsWorkhour> getLocation_workhour() {
        return location_workhour;
    }

    public List<PayMethodFee> getPay_methods() {
        return pay_methods;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public Object getCustom() {
        return custom;
    }
}
