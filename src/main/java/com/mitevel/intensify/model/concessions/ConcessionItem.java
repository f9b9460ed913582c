package com.mitevel.intensify.model.concessions;

/**
 * One orderable item with its id, name and price as strings, plus a selected count.
 */
public class ConcessionItem {
    private String concession_id;
    private String name;
    private String price;
    private int selected_amount;

    public String getConcession_id() {
        return concession_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getSelectedAmount() {
        return selected_amount;
    }

    /**
     * The only setter, so the count is the one field this class lets change; it starts at 0.
     */
    public void setSelectedAmount(int selected_amount) {
        this.selected_amount = selected_amount;
    }
}
