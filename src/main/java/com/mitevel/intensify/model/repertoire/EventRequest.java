/*
 * Request for one event. location_id and app_user_id are Integer, so either can be null, while
 * event_id is an int that stays 0 if never set.
 */
package com.mitevel.intensify.model.repertoire;

public class EventRequest {
    private Integer location_id;
    private int event_id;
    private Integer app_user_id;

    public void setLocation_id(Integer location_id) {
        this.location_id = location_id;
    }

    public void setIdEvent(int event_id) {
        this.event_id = event_id;
    }

    public void setApp_user_id(Integer app_user_id) {
        this.app_user_id = app_user_id;
    }
}
