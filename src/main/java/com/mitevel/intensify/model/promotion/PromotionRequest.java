/*
 * Request for the promotions of one tab; location_id is boxed, so it can be left null.
 */
package com.mitevel.intensify.model.promotion;

public class PromotionRequest {
    private String tab;
    private Integer location_id;

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setLocation_id(Integer location_id) {
        this.location_id = location_id;
    }
}
