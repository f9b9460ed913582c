/*
 * Repertoire search filter with paging. location_id and on_date are strings; page and per_page
 * stay 0 and coming_soon stays false when not set.
 */
package com.mitevel.intensify.model.repertoire;

public class SearchParams {
    private String location_id;
    private String on_date;
    private int page;
    private int per_page;
    private boolean coming_soon;

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getOn_date() {
        return on_date;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setComing_soon(boolean coming_soon) {
        this.coming_soon = coming_soon;
    }
}
