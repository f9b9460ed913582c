/*
 * Request for concessions at a location and date-time, both passed as strings.
 */
package com.mitevel.intensify.model.concessions;

public class ConcessionRequest {
    private String location_id;
    private String datetime;

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
