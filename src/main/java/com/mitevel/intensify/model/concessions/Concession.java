/*
 * A named group of concession items, read-only; items is null when never filled.
 */
package com.mitevel.intensify.model.concessions;

import java.util.List;

public class Concession {
    private String name;
    private List<ConcessionItem> items;

    public String getName() {
        return name;
    }

    public List<ConcessionItem> getItems() {
        return items;
    }
}
