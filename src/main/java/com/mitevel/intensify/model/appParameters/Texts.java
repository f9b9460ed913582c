/*
 * A text entry with a code, type, title and value, plus per-location variants. Title and value
 * have setters so they can be overwritten, and expanded starts false and changes only through its
 * setter.
 */
package com.mitevel.intensify.model.appParameters;

import java.util.List;

public class Texts {
    private String code;
    private String type;
    private String title;
    private String value;
    private List<Location> location_list;
    private boolean expanded;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Null when never filled.
     */
    public List<Location> getLocationList() {
        return location_list;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
