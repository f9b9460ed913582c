/*
 * Entry and exit messages for one beacon, with a frequency string and a last-used time. It is
 * read-only here, and Serializable so that an IBeacon holding a list of them can be serialized
 * whole.
 */
package com.mitevel.intensify.model.appParameters;

import java.io.Serializable;

public class BeaconNotification implements Serializable {
    private String id;
    private String entry_message;
    private String exit_message;
    private String frequency;
    private long last_used;

    public String getId() {
        return id;
    }

    public String getEntryMessage() {
        return entry_message;
    }

    public String getExitMessage() {
        return exit_message;
    }

    public String getFrequency() {
        return frequency;
    }

    public long getLastUsed() {
        return last_used;
    }
}
