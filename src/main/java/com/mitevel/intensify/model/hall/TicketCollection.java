/*
 * One ticket type on offer. name, code, price, tax, points and qty come from the server as
 * strings, and amount and visible are set by the client.
 */
package com.mitevel.intensify.model.hall;

public class TicketCollection {
    private String name;
    private String code;
    private String price;
    private String tax;
    private String points;
    private String qty;
    /**
     * Set by the client and kept apart from the qty string; it starts at 0.
     */
    private int amount;
    /**
     * False until set.
     */
    private boolean visible;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPrice() {
        return price;
    }

    public String getTax() {
        return tax;
    }

    public String getPoints() {
        return points;
    }

    public String getQty() {
        return qty;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
