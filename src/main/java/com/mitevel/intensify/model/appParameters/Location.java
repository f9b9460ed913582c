package com.mitevel.intensify.model.appParameters;

/** A location of the venue; inside Texts it carries that location's title and value of the text. */
public class Location {
    /**
     * Kept as text, matching the String location_id taken by every request body.
     */
    private String location_id;
    private String location_name;
    /**
     * A string, not a boolean. Compare its text as given.
     */
    private String has_active_concessions;
    private String title;
    private String value;

    public String getLocation_id() {
        return location_id;
    }

    public String getLocation_name() {
        return location_name;
    }

    public String getHas_active_concessions() {
        return has_active_concessions;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
