// Stands in for the beacon maker's core SDK class com.estimote.coresdk.recognition.packets.ConfigurableDevice (a device found
// by a scan, ready to be configured): keeps the two members the management library reads.
package com.estimote.coresdk.recognition.packets

import com.estimote.coresdk.recognition.utils.DeviceId
import com.estimote.coresdk.recognition.utils.MacAddress

@Suppress("UNUSED_PARAMETER")
class ConfigurableDevice(type: DeviceType, val deviceId: DeviceId, macAddress: MacAddress, val appVersion: String,
                         bootloaderVersion: String, shakeToConnect: Boolean, isButtonPressed: Boolean, nearToConnect: Boolean,
                         rssi: Int, measuredPower: Int, discoveryTime: Long)
