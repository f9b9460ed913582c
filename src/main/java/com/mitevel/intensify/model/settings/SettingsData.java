/*
 * Settings payload holding the list of notification types.
 */
package com.mitevel.intensify.model.settings;

import java.util.List;

public class SettingsData {
    private List<Notification> notification_list;

    public List<Notification> getNotificationList() {
        return notification_list;
    }
}
