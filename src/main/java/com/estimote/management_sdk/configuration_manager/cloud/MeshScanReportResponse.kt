package com.estimote.management_sdk.configuration_manager.cloud

/**
 * The cloud's answer to a mesh scan report; nothing of it is read.
 */
class MeshScanReportResponse
