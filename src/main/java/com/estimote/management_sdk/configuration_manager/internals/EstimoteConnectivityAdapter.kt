/*
 * Converts a scan result from the plugin scanning API into the core SDK's ConfigurableDevice. Most
 * fields are copied directly, while the device type, id and MAC address are translated into core
 * SDK types.
 */
package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.coresdk.recognition.packets.ConfigurableDevice
import com.estimote.coresdk.recognition.packets.DeviceType
import com.estimote.coresdk.recognition.utils.DeviceId
import com.estimote.coresdk.recognition.utils.MacAddress
import com.estimote.internal_plugins_api.scanning.EstimoteConnectivity
import com.estimote.internal_plugins_api.scanning.DeviceType as ScanningDeviceType

class EstimoteConnectivityAdapter {

  /**
   * No measured power is read from the scan result, so every converted device gets this fixed
   * value.
   */
  private val DEFAULT_MEASURED_POWER_VALUE = -60

  fun toConfigurableDevice(estimoteConnectivity: EstimoteConnectivity) =
      ConfigurableDevice(
          adaptDeviceType(estimoteConnectivity),
          adaptDeviceid(estimoteConnectivity),
          adaptMacAddress(estimoteConnectivity),
          estimoteConnectivity.appVersion,
          estimoteConnectivity.bootloaderVersion,
          estimoteConnectivity.shakeToConnect,
          estimoteConnectivity.isButtonPressed,
          estimoteConnectivity.nearToConnect,
          estimoteConnectivity.rssi,
          DEFAULT_MEASURED_POWER_VALUE,
          estimoteConnectivity.timestamp)

  /**
   * Several scanning types collapse into one core type, so the mapping cannot be reversed.
   * Proximity tags and UWB beacons become PROXIMITY_BEACON, and UNKNOWN becomes LOCATION_BEACON.
   * The when is an expression over the enum and must be exhaustive, so a new scanning type will
   * not compile until it is mapped here.
   */
  private fun adaptDeviceType(estimoteConnectivity: EstimoteConnectivity) =
      when (estimoteConnectivity.deviceType) {
        ScanningDeviceType.LOCATION_BEACON -> DeviceType.LOCATION_BEACON
        ScanningDeviceType.PROXIMITY_BEACON -> DeviceType.PROXIMITY_BEACON
        ScanningDeviceType.PROXIMITY_TAG -> DeviceType.PROXIMITY_BEACON
        ScanningDeviceType.UWB_BEACON -> DeviceType.PROXIMITY_BEACON
        ScanningDeviceType.NEARABLE -> DeviceType.NEARABLE
        ScanningDeviceType.MIRROR -> DeviceType.MIRROR
        ScanningDeviceType.LTE_BEACON -> DeviceType.LTE_BEACON
        ScanningDeviceType.UNKNOWN -> DeviceType.LOCATION_BEACON
      }

  /**
   * The id and the MAC address's address string are parsed by the core SDK's fromString methods
   * rather than copied, so their handling of malformed text decides what happens to bad input.
   */
  private fun adaptDeviceid(estimoteConnectivity: EstimoteConnectivity) =
      DeviceId.fromString(estimoteConnectivity.deviceId)

  private fun adaptMacAddress(estimoteConnectivity: EstimoteConnectivity) =
      MacAddress.fromString(estimoteConnectivity.macAddress.address)
}
