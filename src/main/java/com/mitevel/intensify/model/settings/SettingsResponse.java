/*
 * Settings answer with its payload in settings_data, read through getSettingsData.
 */
package com.mitevel.intensify.model.settings;

import com.mitevel.intensify.model.BaseResponse;

public class SettingsResponse extends BaseResponse {
    private SettingsData settings_data;

    public SettingsData getSettingsData() {
        return settings_data;
    }
}
