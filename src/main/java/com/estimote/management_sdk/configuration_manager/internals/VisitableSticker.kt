/*
 * Wraps a ConfigurableDevice so that a SyncableDeviceVisitorUseCase can run on it through accept
 * and return its result.
 */
package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.coresdk.recognition.packets.ConfigurableDevice

class VisitableSticker(val configurableDevice: ConfigurableDevice) : SyncableDeviceVisitorUseCase.VisitableDevice {

	override fun <T> accept(useCaseVisitor: SyncableDeviceVisitorUseCase<T>): T {
		return useCaseVisitor.visit(this)
	}

}
