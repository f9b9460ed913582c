/*
 * Placement of one hall section on the drawing: position, size and rotation as floats, two int
 * settings, and the rows that hold its seats.
 */
package com.mitevel.intensify.model.hall;

import java.util.List;

public class Section {
    private String code;
    private float position_x;
    private float position_y;
    private float width;
    private float height;
    private float rotation;
    /**
     * show_row_label and x_map_row are ints from the server, so code tests them by value rather
     * than as booleans.
     */
    private int show_row_label;
    private int x_map_row;
    /**
     * Each Row in turn holds its Seats; the list is null when the answer has no rows.
     */
    private List<Row> rows;

    public String getCode() {
        return code;
    }

    public float getPosition_x() {
        return position_x;
    }

    public float getPosition_y() {
        return position_y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getRotation() {
        return rotation;
    }

    public int getShow_row_label() {
        return show_row_label;
    }

    public int getX_map_row() {
        return x_map_row;
    }

    public List<Row> getRows() {
        return rows;
    }
}
