/*
 * Fee for one pay method; ticket_fee is a string and needs parsing before any arithmetic.
 */
package com.mitevel.intensify.model.hall;

public class PayMethodFee {
    private String pay_method;
    private String ticket_fee;

    public String getPay_method() {
        return pay_method;
    }

    public String getTicket_fee() {
        return ticket_fee;
    }
}
