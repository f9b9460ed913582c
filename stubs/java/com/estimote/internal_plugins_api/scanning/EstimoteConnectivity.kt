// Stands in for the beacon maker's scanning plugin class com.estimote.internal_plugins_api.scanning.EstimoteConnectivity
// (a connectivity packet: what a scan reports about a device that can be connected to).
package com.estimote.internal_plugins_api.scanning

class EstimoteConnectivity(val deviceType: DeviceType, val deviceId: String, val macAddress: MacAddress, val appVersion: String,
                           val bootloaderVersion: String, val shakeToConnect: Boolean, val isButtonPressed: Boolean,
                           val nearToConnect: Boolean, val rssi: Int, val timestamp: Long)
