/*
 * Wraps a configurable beacon so that accept routes a use case to its beacon-specific visit
 * overload.
 */
package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.coresdk.recognition.packets.ConfigurableDevice

class VisitableBeacon(val configurableDevice: ConfigurableDevice) : SyncableDeviceVisitorUseCase.VisitableDevice {

  override fun <T> accept(useCaseVisitor: SyncableDeviceVisitorUseCase<T>): T {
    return useCaseVisitor.visit(this)
  }
}
