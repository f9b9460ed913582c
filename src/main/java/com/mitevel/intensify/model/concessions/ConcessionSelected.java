/*
 * A chosen concession id and count, both ints; ConcessionItem's id is a string, so it must be
 * parsed to fill this.
 */
package com.mitevel.intensify.model.concessions;

public class ConcessionSelected {
    private int concession_id;
    private int amount;

    public void setConcession_id(int concession_id) {
        this.concession_id = concession_id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
