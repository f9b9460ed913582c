/*
 * A contest as the server returns it: id, title, description, picture, and the span it runs, given
 * by date_from and date_to as strings that this class never parses.
 */
package com.mitevel.intensify.model.gift;

public class Contest {
    private int contest_id;
    private String title;
    private String description;
    private String date_from;
    private String date_to;
    private String picture;

    public int getContest_id() {
        return contest_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate_from() {
        return date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public String getPicture() {
        return picture;
    }
}
