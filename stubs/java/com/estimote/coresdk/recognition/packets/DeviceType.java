// Stands in for the beacon maker's core SDK enum com.estimote.coresdk.recognition.packets.DeviceType (the kinds of device).
package com.estimote.coresdk.recognition.packets;

public enum DeviceType {
    LOCATION_BEACON, PROXIMITY_BEACON, NEARABLE, MIRROR, LTE_BEACON
}
