/*
 * Deserialized from two answers: HallDetailsResponse holds a list of Hall and HallLayoutResponse a
 * single one, so in any one instance the fields its answer left out stay null or zero. Sale data
 * ends in tickets, pay_methods and coupons, while drawing data nests Section, Row and Seat under
 * sections.
 */
package com.mitevel.intensify.model.hall;

import java.util.List;

/** One hall section group: the details call fills the sale data, the layout call the drawing data. */
public class Hall {
    private int section_group_id;
    private String section_group_label;
    /**
     * An int rather than a boolean, so code tests it by value.
     */
    private int numbered;
    private String currency;
    private int ticket_limit;
    private int concession_limit;
    /**
     * A string, not a boolean, so it is compared as text.
     */
    private String has_active_concessions;
    private List<TicketCollection> tickets;
    private List<PayMethodFee> pay_methods;
    private List<Coupon> coupons;
    /**
     * Declared as Object, so its shape is whatever the deserializer builds, and callers must
     * inspect or cast it.
     */
    private Object custom;
    private int available_seats;
    private Stage stage;
    private float seat_width;
    private float seat_height;
    /**
     * Top of the drawing tree: each Section holds Rows, and each Row holds Seats.
     */
    private List<Section> sections;

    public int getSection_group_id() {
        return section_group_id;
    }

    public String getSection_group_label() {
        return section_group_label;
    }

    public int getNumbered() {
        return numbered;
    }

    public String getCurrency() {
        return currency;
    }

    public int getTicket_limit() {
        return ticket_limit;
    }

    public int getConcession_limit() {
        return concession_limit;
    }

    public String getHas_active_concessions() {
        return has_active_concessions;
    }

    public List<TicketCollection> getTickets() {
        return tickets;
    }

    public List<PayMethodFee> getPay_methods() {
        return pay_methods;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public Object getCustom() {
        return custom;
    }

    public int getAvailable_seats() {
        return available_seats;
    }

    public Stage getStage() {
        return stage;
    }

    public float getSeat_width() {
        return seat_width;
    }

    public float getSeat_height() {
        return seat_height;
    }

    public List<Section> getSections() {
        return sections;
    }
}
