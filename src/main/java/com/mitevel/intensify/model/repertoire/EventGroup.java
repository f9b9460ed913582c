package com.mitevel.intensify.model.repertoire;

import java.util.List;

/**
 * Implementing Cloneable is what lets super.clone succeed; without it clone throws
 * CloneNotSupportedException.
 */
public class EventGroup implements Cloneable {
    private List<Event> events_collection;

    public List<Event> getEventsCollection() {
        return events_collection;
    }

    public void setEventsCollection(List<Event> events_collection) {
        this.events_collection = events_collection;
    }

    /** A shallow copy, so a caller can give the copy its own events list. */
    @Override
    public EventGroup clone() throws CloneNotSupportedException {
        return (EventGroup) super.clone();
    }
}
