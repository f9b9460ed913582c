// Stand-in for the eWAY Rapid SDK's RapidConfigurationException: the SDK is not configured.
package com.eway.payment.sdk.android;

public class RapidConfigurationException extends Exception {

    public RapidConfigurationException(String message) {
        super(message);
    }
}
