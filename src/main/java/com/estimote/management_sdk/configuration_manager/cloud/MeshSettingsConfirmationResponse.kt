/*
 * Response that splits confirmation results into success and error string lists.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class MeshSettingsConfirmationResponse(val successes: List<String>, val errors: List<String>)
