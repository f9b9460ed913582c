/*
 * Wraps a mesh identifier as a Long that may be null.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class MeshId(val meshId: Long?)
