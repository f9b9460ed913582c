/*
 * One dated showing of a repertoire item: date, time and timetable as separate strings, plus
 * details, restrictions and the venue name; nothing here parses them.
 */
package com.mitevel.intensify.model.repertoire;

public class Event {
    private int event_id;
    private String event_date;
    private String event_time;
    private String event_timetable;
    private String details;
    private String restrictions;
    private String venue_name;

    public int getEvent_id() {
        return event_id;
    }

    public String getEvent_date() {
        return event_date;
    }

    public String getEvent_time() {
        return event_time;
    }

    public String getEvent_timetable() {
        return event_timetable;
    }

    public String getDetails() {
        return details;
    }

    public String getRestrictions() {
        return restrictions;
    }

    public String getVenue_name() {
        return venue_name;
    }
}
