/*
 * Mirror counterpart of the beacon wrapper: accept sends the use case to its mirror-specific visit
 * overload.
 */
package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.coresdk.recognition.packets.ConfigurableDevice

class VisitableMirror(val configurableDevice: ConfigurableDevice) : SyncableDeviceVisitorUseCase.VisitableDevice {

  override fun <T> accept(useCaseVisitor: SyncableDeviceVisitorUseCase<T>) =
      useCaseVisitor.visit(this)
}
