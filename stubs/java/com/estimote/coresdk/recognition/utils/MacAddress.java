// Stands in for the beacon maker's core SDK class com.estimote.coresdk.recognition.utils.MacAddress (a device's Bluetooth address).
package com.estimote.coresdk.recognition.utils;

public final class MacAddress {
    private final String address;

    private MacAddress(String address) {
        this.address = address;
    }

    public static MacAddress fromString(String address) {
        return new MacAddress(address);
    }
}
