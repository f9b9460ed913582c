package com.mitevel.intensify.heartland;

/**
 * A card token from the Heartland card-token service, sent to the backend as JSON with the card
 * details kept for a saved card.
 */
public class HLToken {

    /**
     * token_value has no setter here. Only the four card detail fields can be set one by one.
     */
    private String token_value;
    private String card_type;
    private String exp_month;
    private String exp_year;
    private String last_four;

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setExp_month(String exp_month) {
        this.exp_month = exp_month;
    }

    public void setExp_year(String exp_year) {
        this.exp_year = exp_year;
    }

    public void setLast_four(String last_four) {
        this.last_four = last_four;
    }
}
