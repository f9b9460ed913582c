// Stands in for the beacon maker's core SDK class com.estimote.coresdk.recognition.utils.DeviceId (a device identifier,
// bytes written as hex; the cloud knows a device by that hex string).
package com.estimote.coresdk.recognition.utils;

public final class DeviceId {
    private final byte[] bytes;

    private DeviceId(byte[] bytes) {
        this.bytes = bytes;
    }

    public static DeviceId fromString(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new DeviceId(bytes);
    }

    public String toHexString() {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
