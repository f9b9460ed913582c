// Stands in for the beacon maker's cloud plugin class com.estimote.cloud_plugin.api.SdkInfo (the calling SDK's name and
// version, sent to the cloud with each call).
package com.estimote.cloud_plugin.api

class SdkInfo(val name: String, val version: String)
