/*
 * Base for operations run on a syncable device through double dispatch. A device's accept calls
 * the matching visit overload, which checks the device's firmware against the subclass's minimum
 * and then runs the device-specific handler. Subclasses override only the handlers for the device
 * kinds they support; the rest throw UnsupportedOperationException. When the firmware is too old,
 * onFirmwareVersionNotSupported supplies the result instead.
 */
package com.estimote.management_sdk.configuration_manager.internals

abstract class SyncableDeviceVisitorUseCase<out T> {

  /**
   * Each overload checks the wrapped device's app version, not its bootloader version.
   */
  fun visit(device: VisitableBeacon) = execute(device.configurableDevice.appVersion) { onFirmwareVersionSupported(device) }

  fun visit(device: VisitableMirror) = execute(device.configurableDevice.appVersion) { onFirmwareVersionSupported(device) }

  fun visit(device: VisitableSticker) = execute(device.configurableDevice.appVersion) { onFirmwareVersionSupported(device) }

  open fun onFirmwareVersionSupported(device: VisitableBeacon): T {
    throw UnsupportedOperationException("visit operation is not supported for SyncableBeacon device")
  }

  open fun onFirmwareVersionSupported(device: VisitableMirror): T {
    throw UnsupportedOperationException("visit operation is not supported for SyncableBeacon device")
  }

  open fun onFirmwareVersionSupported(device: VisitableSticker): T {
    throw UnsupportedOperationException("visit operation is not supported for SyncableBeacon device")
  }

  abstract fun onFirmwareVersionNotSupported(): T

  abstract fun useCaseMinFirmwareVersion() : String

  private fun execute(deviceFirmwareVersion: String, useCase: () -> T) =
      if (supportsFirmwareVersion(deviceFirmwareVersion)) useCase() else onFirmwareVersionNotSupported()

  /**
   * Any exception, such as an unparsable version on either side, counts as unsupported. Example: a
   * device at 4.13.2 against a minimum of 4.9 has equal majors, then 13 > 9, so it is supported.
   */
  private fun supportsFirmwareVersion(deviceFirmwareVersion: String) =
      try {
        Version.compareStrings(deviceFirmwareVersion, useCaseMinFirmwareVersion()) >= 0
      } catch (e: Exception) {
        false
      }

  interface VisitableDevice {

    fun <T> accept(useCaseVisitor: SyncableDeviceVisitorUseCase<T>): T
  }
}
