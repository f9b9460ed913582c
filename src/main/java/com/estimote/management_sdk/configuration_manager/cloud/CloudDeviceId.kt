/*
 * Wraps a string identifier in a value type with structural equality.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudDeviceId(val id: String)
