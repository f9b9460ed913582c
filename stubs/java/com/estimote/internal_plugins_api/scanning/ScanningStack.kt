// Stands in for the beacon maker's scanning plugin com.estimote.internal_plugins_api.scanning.ScanningStack (the Bluetooth
// scanner). Plain stand-in, no radio: it reports the devices its caller lists.
package com.estimote.internal_plugins_api.scanning

import io.reactivex.Observable

class ScanningStack(private val devices: Collection<EstimoteConnectivity>) {

    fun discoveryConfigurableDevices(): Observable<Collection<EstimoteConnectivity>> = Observable.just(devices)
}
