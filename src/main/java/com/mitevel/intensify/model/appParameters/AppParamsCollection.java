/*
 * Read-only bundle of the lists that make up the app's parameters: params, texts, categories,
 * languages, locations and beacons. Each getter returns its field as it is, so a list that was
 * never filled comes back null.
 */
package com.mitevel.intensify.model.appParameters;

import java.util.List;

public class AppParamsCollection {
    private List<AppParams> params;
    private List<Texts> texts;
    private List<Category> categories;
    private List<Language> languages;
    private List<Location> locations;
    private List<IBeacon> ibeacons;

    public List<AppParams> getParams() {
        return params;
    }

    public List<Texts> getTexts() {
        return texts;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public List<IBeacon> getIBeacons() {
        return ibeacons;
    }
}
