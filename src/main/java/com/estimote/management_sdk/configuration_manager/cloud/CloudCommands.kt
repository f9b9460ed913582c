/*
 * Wraps a list of command strings as one value with structural equality.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudCommands(val commands: List<String>)
