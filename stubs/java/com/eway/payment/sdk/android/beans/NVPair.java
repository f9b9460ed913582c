// Stand-in for the eWAY Rapid SDK's NVPair (com.eway.payment.sdk.android.beans): a name/value pair.
package com.eway.payment.sdk.android.beans;

public class NVPair {

    private final String name;
    private final String value;

    public NVPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
