package com.mitevel.intensify.model.concessions;

/** Totals of a placed concessions order and, for web payments, the page to pay on. */
public class ConcessionsOrderData {
    /**
     * Amounts are float, so totals built from them can be off by a small rounding error; round
     * before showing them.
     */
    private float concessions_subtotal;
    private float concessions_tax;
    private float concessions_fee;
    private String transaction_url;

    public float getConcessions_subtotal() {
        return concessions_subtotal;
    }

    public float getConcessions_tax() {
        return concessions_tax;
    }

    public float getConcessions_fee() {
        return concessions_fee;
    }

    public String getTransaction_url() {
        return transaction_url;
    }
}
