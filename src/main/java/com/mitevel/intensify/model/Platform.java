/*
 * Carries a code, a version and a device string. It has setters but no getters, so nothing in this
 * class reads the values back.
 */
package com.mitevel.intensify.model;

public class Platform {
    private String code;
    private String version;
    private String device;

    public void setCode(String code) {
        this.code = code;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
