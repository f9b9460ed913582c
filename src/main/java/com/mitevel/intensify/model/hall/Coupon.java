/*
 * A coupon from the hall details: id, name, discount and amount as strings, plus one field the
 * client sets.
 */
package com.mitevel.intensify.model.hall;

public class Coupon {
    private String coupon_id;
    private String name;
    private String discount;
    private String amount;
    /**
     * Set by the client, not the server: the chosen spinner value for this coupon, 0 until a
     * setter is called.
     */
    private int selected_spinner_value;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getName() {
        return name;
    }

    public String getDiscount() {
        return discount;
    }

    public String getAmount() {
        return amount;
    }

    public int getSelectedSpinnerValue() {
        return selected_spinner_value;
    }

    public void setSelectedSpinnerValue(int selected_spinner_value) {
        this.selected_spinner_value = selected_spinner_value;
    }
}
