/*
 * Texts of a repertoire item in one language, keyed by language_code, which getRepertoireLang
 * compares ignoring case.
 */
package com.mitevel.intensify.model.repertoire;

public class RepertoireLang {
    private String language_code;
    private String event_title;
    private String description;

    public String getLanguage_code() {
        return language_code;
    }

    public String getEvent_title() {
        return event_title;
    }

    public String getDescription() {
        return description;
    }
}
