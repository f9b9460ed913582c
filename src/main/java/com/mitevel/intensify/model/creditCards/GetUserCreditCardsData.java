/*
 * One stored card of a user as the server lists it: a payment token id, the card type and number,
 * the last four digits and the expiry.
 */
package com.mitevel.intensify.model.creditCards;

public class GetUserCreditCardsData {
    private String payment_token_id;
    private String card_type;
    private String card_number;
    private String last_four;
    /**
     * Expiry month and year are strings, so a value such as 03 keeps its leading zero.
     */
    private String exp_month;
    private String exp_year;

    public String getPayment_token_id() {
        return payment_token_id;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getLast_four() {
        return last_four;
    }

    public String getExp_month() {
        return exp_month;
    }

    public String getExp_year() {
        return exp_year;
    }
}
