/*
 * One seat of the layout as the server sends it: where to draw it, its type and status, sale data
 * such as price, tax, points and ticket code, and its related seats. It has getters only; POSseat
 * mirrors most of these fields with setters.
 */
package com.mitevel.intensify.model.hall;

import java.util.List;

public class Seat {
    /**
     * An int here while POSseat.seat_id is a long, so copying it over widens it without loss.
     */
    private int seat_id;
    private int seat_num;
    private float position_x;
    private float position_y;
    private String seat_type;
    private String seat_status;
    /**
     * is_clickable and internet arrive as ints, not booleans, so code tests them by value.
     */
    private int is_clickable;
    private int internet;
    /**
     * Price, tax and points are strings, so any sum needs parsing first.
     */
    private String price;
    private String tax;
    private String points;
    private String ticket_code;
    private String disclaimer;
    private int group;
    /**
     * Boxed Integer entries: compare them with equals, because == on two Integer objects can be
     * false for equal values outside the cached range of -128 to 127.
     */
    private List<Integer> related_seats;
    private List<TicketCollection> tickets;

    public int getSeat_id() {
        return seat_id;
    }

    public int getSeat_num() {
        return seat_num;
    }

    public float getPosition_x() {
        return position_x;
    }

    public float getPosition_y() {
        return position_y;
    }

    public String getSeat_type() {
        return seat_type;
    }

    public String getSeat_status() {
        return seat_status;
    }

    public int getIs_clickable() {
        return is_clickable;
    }

    public int getInternet() {
        return internet;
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

    public String getTicket_code() {
        return ticket_code;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public int getGroup() {
        return group;
    }

    public List<Integer> getRelated_seats() {
        return related_seats;
    }

    public List<TicketCollection> getTickets() {
        return tickets;
    }
}
