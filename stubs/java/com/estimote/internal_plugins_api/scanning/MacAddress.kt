// Stands in for the beacon maker's scanning plugin class com.estimote.internal_plugins_api.scanning.MacAddress (the address a scan reports).
package com.estimote.internal_plugins_api.scanning

class MacAddress(val address: String)
