/*
 * Mutable holder for one purchase flow's choices: booking and event ids, event, repertoire and
 * hall objects, ticket count, seats, tickets, pay method and concession data. Every field has a
 * plain getter and setter except selectedTickets, which has only a getter.
 */
package com.mitevel.intensify.model.booking;

import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.model.concessions.Concession;
import com.mitevel.intensify.model.concessions.ConcessionDetailsData;
import com.mitevel.intensify.model.concessions.ConcessionSelected;
import com.mitevel.intensify.model.concessions.ConcessionsOrderData;
import com.mitevel.intensify.model.hall.Hall;
import com.mitevel.intensify.model.hall.POSseat;
import com.mitevel.intensify.model.hall.TicketCollection;
import com.mitevel.intensify.model.repertoire.Event;
import com.mitevel.intensify.model.repertoire.Repertoire;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/** What the user picked along a purchase (booking, concessions, payment); kept in memory, never sent. */
public class BookedData {
    private String bookingId;
    /**
     * eventId and ticketNum are primitive ints, so both read 0 until they are set.
     */
    private int eventId;
    private Event eventClicked;
    private Repertoire selectedRepertoire;
    private Hall selectedHall;
    private String pictureEvent;
    private String currency;
    private int ticketNum;
    /**
     * Starts as an empty map, so getSelectedSeats is non-null unless setSelectedSeats is given
     * null. It is keyed by Long, and a HashMap iterates in no set order.
     */
    private HashMap<Long, POSseat> selectedSeats = new HashMap<>();
    /**
     * Starts empty and has no setter, so this one map lasts as long as the object. Being a
     * LinkedHashMap, it iterates tickets in the order their keys were first put in.
     */
    private LinkedHashMap<String, TicketCollection> selectedTickets = new LinkedHashMap<>();
    /**
     * Held as an AppData.PAYMETHOD, while POSserviceRequest and ConcessionOrderRequest take
     * pay_method as a string, so the value must be converted when copied there.
     */
    private AppData.PAYMETHOD selectedPaymentType;
    /**
     * The concession fields, like the chosen event, repertoire, hall, picture, currency and pay
     * method, start null.
     */
    private List<Concession> concessionList;
    private List<ConcessionSelected> concessionSelectedList;
    private ConcessionsOrderData concessionsData;
    private ConcessionDetailsData concessionDetailsData;
    /**
     * The chosen concession pickup time, kept as a string; ConcessionOrderRequest's
     * pickup_datetime is a string too.
     */
    private String concessionDateTimeSelected;

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public Event getEventClicked() {
        return eventClicked;
    }

    public void setEventClicked(Event eventClicked) {
        this.eventClicked = eventClicked;
    }

    public Repertoire getSelectedRepertoire() {
        return selectedRepertoire;
    }

    public void setSelectedRepertoire(Repertoire selectedRepertoire) {
        this.selectedRepertoire = selectedRepertoire;
    }

    public Hall getSelectedHall() {
        return selectedHall;
    }

    public void setSelectedHall(Hall selectedHall) {
        this.selectedHall = selectedHall;
    }

    public String getPictureEvent() {
        return pictureEvent;
    }

    public void setPictureEvent(String pictureEvent) {
        this.pictureEvent = pictureEvent;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes show up in this object.
     */
    public HashMap<Long, POSseat> getSelectedSeats() {
        return selectedSeats;
    }

    /**
     * Replaces the map reference, so a caller still holding the old map no longer affects this
     * object.
     */
    public void setSelectedSeats(HashMap<Long, POSseat> selectedSeats) {
        this.selectedSeats = selectedSeats;
    }

    /**
     * The caller edits the stored map directly, and there is no way to swap it for another.
     */
    public LinkedHashMap<String, TicketCollection> getSelectedTickets() {
        return selectedTickets;
    }

    public AppData.PAYMETHOD getSelectedPaymentType() {
        return selectedPaymentType;
    }

    public void setSelectedPaymentType(AppData.PAYMETHOD selectedPaymentType) {
        this.selectedPaymentType = selectedPaymentType;
    }

    public List<Concession> getConcessionList() {
        return concessionList;
    }

    public void setConcessionList(List<Concession> concessionList) {
        this.concessionList = concessionList;
    }

    public List<ConcessionSelected> getConcessionSelectedList() {
        return concessionSelectedList;
    }

    /**
     * Stores the list reference itself, so later edits to that list are seen here.
     */
    public void setConcessionSelectedList(List<ConcessionSelected> concessionSelectedList) {
        this.concessionSelectedList = concessionSelectedList;
    }

    public ConcessionsOrderData getConcessionsData() {
        return concessionsData;
    }

    public void setConcessionsData(ConcessionsOrderData concessionsData) {
        this.concessionsData = concessionsData;
    }

    public ConcessionDetailsData getConcessionDetailsData() {
        return concessionDetailsData;
    }

    public void setConcessionDetailsData(ConcessionDetailsData concessionDetailsData) {
        this.concessionDetailsData = concessionDetailsData;
    }

    public String getConcessionDateTimeSelected() {
        return concessionDateTimeSelected;
    }

    public void setConcessionDateTimeSelected(String concessionDateTimeSelected) {
        this.concessionDateTimeSelected = concessionDateTimeSelected;
    }
}
