/*
 * One show in the repertoire with its media links, per-language texts, categories and groups of
 * dated events; getRepertoireLang picks the texts for a display language.
 */
package com.mitevel.intensify.model.repertoire;

import com.mitevel.intensify.model.appParameters.Category;
import java.util.List;

public class Repertoire {
    /**
     * A string id, unlike the int ids of Event.
     */
    private String repertoire_id;
    private String picture_2;
    private String duration;
    private String content_rating;
    private String author;
    private String performers;
    private String website_url;
    private String trailer_url;
    /**
     * One entry per language, each keyed by its language_code.
     */
    private List<RepertoireLang> repertoire_lang_collection;
    private List<Category> repertoire_category_collection;
    /**
     * Each group holds its own list of Event.
     */
    private List<EventGroup> event_group;

    public String getRepertoire_id() {
        return repertoire_id;
    }

    public String getPicture_2() {
        return picture_2;
    }

    public String getDuration() {
        return duration;
    }

    public String getContent_rating() {
        return content_rating;
    }

    public String getAuthor() {
        return author;
    }

    public String getPerformers() {
        return performers;
    }

    public String getWebsite_url() {
        return website_url;
    }

    public String getTrailer_url() {
        return trailer_url;
    }

    public List<RepertoireLang> getRepertoire_lang_collection() {
        return repertoire_lang_collection;
    }

    public List<Category> getRepertoire_category_collection() {
        return repertoire_category_collection;
    }

    public List<EventGroup> getEventGroup() {
        return event_group;
    }

    /** The texts in the given language, else the first ones; null when there are none. */
    public RepertoireLang getRepertoireLang(String lang) {
        // A null or empty list returns null here, so get(0) below is never reached on an empty
        // list.
        if (repertoire_lang_collection == null || repertoire_lang_collection.isEmpty()) return null;
        for (RepertoireLang repertoireLang : repertoire_lang_collection) {
            // lang is the receiver, so a null lang throws NullPointerException, while an entry
            // with a null language_code just fails to match. Case is ignored, so EN matches en.
            if (lang.equalsIgnoreCase(repertoireLang.getLanguage_code())) return repertoireLang;
        }
        // Fallback: with entries de and fr and lang en, nothing matches, so the de entry is
        // returned.
        return repertoire_lang_collection.get(0);
    }
}
