/*
 * A selected seat as the client keeps it: it mirrors the sale fields of a layout Seat, all of them
 * settable, and adds client state for seat groups and the chosen ticket. The group state is
 * relation_id, main_in_group and the ticket collection picked for the group, and
 * selected_spinner_position records the chosen spinner row. Copies come from clone, so referenced
 * objects can end up shared between seats.
 */
package com.mitevel.intensify.model.hall;

import java.util.List;

public class POSseat implements Cloneable {
    /**
     * A long here while Seat.seat_id is an int, so copying the id over widens it without loss.
     */
    private long seat_id;
    private int seat_num;
    private int seat_row;
    private String seat_row_label;
    private String section;
    /**
     * Price, tax and points stay strings as sent; any sum needs parsing first.
     */
    private String seat_price;
    private String seat_tax;
    private String points;
    private String ticket_code;
    private String seat_type;
    private int group;
    /**
     * The ticket types offered for this seat.
     */
    private List<TicketCollection> tickets;
    private String default_original_ticket_code;
    /**
     * A long, defaulting to 0 until set.
     */
    private long relation_id;
    /**
     * False until set, so a fresh seat is not marked as the main one of its group.
     */
    private boolean main_in_group;
    /**
     * Defaults to 0, the first spinner position, until set.
     */
    private int selected_spinner_position;
    /**
     * Null until set; a clone holds the same reference, so setAmount called on it through one seat
     * shows through the other too.
     */
    private TicketCollection selected_ticket_collection_for_group;

    public long getSeat_id() {
        return seat_id;
    }

    public void setSeat_id(long seat_id) {
        this.seat_id = seat_id;
    }

    public int getSeat_num() {
        return seat_num;
    }

    public void setSeat_num(int seat_num) {
        this.seat_num = seat_num;
    }

    public int getSeat_row() {
        return seat_row;
    }

    public void setSeat_row(int seat_row) {
        this.seat_row = seat_row;
    }

    public String getSeat_row_label() {
        return seat_row_label;
    }

    public void setSeat_row_label(String seat_row_label) {
        this.seat_row_label = seat_row_label;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSeat_price() {
        return seat_price;
    }

    public void setSeat_price(String seat_price) {
        this.seat_price = seat_price;
    }

    public String getSeat_tax() {
        return seat_tax;
    }

    public void setSeat_tax(String seat_tax) {
        this.seat_tax = seat_tax;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getTicket_code() {
        return ticket_code;
    }

    public void setTicket_code(String ticket_code) {
        this.ticket_code = ticket_code;
    }

    public void setSeatType(String seat_type) {
        this.seat_type = seat_type;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public List<TicketCollection> getTickets() {
        return tickets;
    }

    public void setTickets(List<TicketCollection> tickets) {
        this.tickets = tickets;
    }

    public String getDefaultOriginalTicketCode() {
        return default_original_ticket_code;
    }

    public void setDefaultOriginalTicketCode(String default_original_ticket_code) {
        this.default_original_ticket_code = default_original_ticket_code;
    }

    public long getRelationId() {
        return relation_id;
    }

    public void setRelationId(long relation_id) {
        this.relation_id = relation_id;
    }

    public boolean isMainInGroup() {
        return main_in_group;
    }

    public void setMainInGroup(boolean main_in_group) {
        this.main_in_group = main_in_group;
    }

    public int getSelectedSpinnerPosition() {
        return selected_spinner_position;
    }

    public void setSelectedSpinnerPosition(int selected_spinner_position) {
        this.selected_spinner_position = selected_spinner_position;
    }

    public TicketCollection getSelectedTicketCollectionForGroup() {
        return selected_ticket_collection_for_group;
    }

    public void setSelectedTicketCollectionForGroup(TicketCollection selected_ticket_collection_for_group) {
        this.selected_ticket_collection_for_group = selected_ticket_collection_for_group;
    }

    /** A shallow copy: the tickets list is shared with the original. */
    @Override
    public POSseat clone() throws CloneNotSupportedException {
        // super.clone copies every field as is: primitives are duplicated and references are
        // shared. Setting a new string on the copy leaves the original alone. It cannot throw
        // CloneNotSupportedException, because the class implements Cloneable.
        return (POSseat) super.clone();
    }
}
