// Stands in for the beacon maker's core SDK class com.estimote.coresdk.cloud.model.Device (one device of a cloud device list):
// DevicesList only names the type.
package com.estimote.coresdk.cloud.model;

public class Device {
}
