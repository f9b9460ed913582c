/*
 * Read-only pair of a category id and name, both kept as strings.
 */
package com.mitevel.intensify.model.appParameters;

public class Category {
    private String category_id;
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
