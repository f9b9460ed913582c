/*
 * A beacon identified by uuid, major and minor, together with the notifications it carries and a
 * last-used time.
 */
package com.mitevel.intensify.model.appParameters;

import java.io.Serializable;
import java.util.List;

public class IBeacon implements Serializable {
    private String uuid;
    private String major;
    private String minor;
    private List<BeaconNotification> beacon_notifications;
    private long last_used;

    public String getUUID() {
        return uuid;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    public List<BeaconNotification> getBeaconNotifications() {
        return beacon_notifications;
    }

    public long getLastUsed() {
        return last_used;
    }

    /**
     * last_used is the only field with a setter, so it is the one value this class lets change
     * after the fields are filled.
     */
    public void setLastUsed(long last_used) {
        this.last_used = last_used;
    }
}
