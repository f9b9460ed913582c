/*
 * Request with two strings, a smart flag and a location id; is_smart is held as a string, not a
 * boolean.
 */
package com.mitevel.intensify.model.appParameters;

public class AppParamsRequest {
    private String is_smart;
    private String location_id;

    public void setIs_smart(String is_smart) {
        this.is_smart = is_smart;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }
}
