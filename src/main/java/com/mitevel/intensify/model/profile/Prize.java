package com.mitevel.intensify.model.profile;

/** A prize the user can claim with points, or (in the winning history) one the user won on date. */
public class Prize {
    /**
     * Ids are strings. date is only filled in the winning history, so for claimable prizes it
     * stays null.
     */
    private String item_list_id;
    private String spec_offer_id;
    private String item_name;
    private int points;
    private String date;

    public String getItem_list_id() {
        return item_list_id;
    }

    public String getSpec_offer_id() {
        return spec_offer_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public int getPoints() {
        return points;
    }

    public String getDate() {
        return date;
    }
}
