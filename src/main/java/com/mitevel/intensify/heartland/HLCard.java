/*
 * Holds a card's number, expiry and CVV, each set one at a time, and names the card brand from the
 * number's leading digits.
 */
package com.mitevel.intensify.heartland;

/**
 * Card data handed to the Heartland card-token service.
 */
public class HLCard {

    private String number;
    private int expMonth;
    private int expYear;
    private String cvv;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setExpMonth(int expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(int expYear) {
        this.expYear = expYear;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    /**
     * The card brand told by the number's leading digits.
     */
    public String getCardType() {
        if (number == null || number.isEmpty()) {
            return "unknown";
        }
        if (number.startsWith("4")) {
            return "visa";
        }
        // String.matches needs the whole string to fit, hence the trailing ".*". The checks run in
        // order, so "4..." returns visa before any pattern is tried, while "2221..." or "5312..."
        // lands here as mastercard.
        if (number.matches("^(5[1-5]|2[2-7]).*")) {
            return "mastercard";
        }
        if (number.matches("^3[47].*")) {
            return "amex";
        }
        // "6011...", "65..." and "6449..." give discover; "6400..." fits no pattern and ends as
        // unknown.
        if (number.matches("^(6011|65|64[4-9]).*")) {
            return "discover";
        }
        if (number.startsWith("35")) {
            return "jcb";
        }
        return "unknown";
    }
}
