// Stands in for the beacon maker's scanning plugin enum com.estimote.internal_plugins_api.scanning.DeviceType (kinds a scan reports).
package com.estimote.internal_plugins_api.scanning;

public enum DeviceType {
    LOCATION_BEACON, PROXIMITY_BEACON, PROXIMITY_TAG, UWB_BEACON, NEARABLE, MIRROR, LTE_BEACON, UNKNOWN
}
