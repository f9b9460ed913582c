// Stand-in for the eWAY Rapid SDK's UserMessageResponse (com.eway.payment.sdk.android.entities):
// readable messages for error codes.
package com.eway.payment.sdk.android.entities;

import java.util.List;

public class UserMessageResponse {

    private final List<String> errorMessages;

    public UserMessageResponse(List<String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }
}
