// Stand-in for the eWAY Rapid SDK's RapidAPI (card-data encryption, a payment service): nothing is
// encrypted or sent; encryptValues always answers with an error code, so the payment is declined.
package com.eway.payment.sdk.android;

import com.eway.payment.sdk.android.beans.NVPair;
import com.eway.payment.sdk.android.entities.EncryptItemsResponse;
import com.eway.payment.sdk.android.entities.UserMessageResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RapidAPI {

    public static final String ERROR_NOT_AVAILABLE = "S9990";

    public static String PublicAPIKey;
    public static String RapidEndpoint;

    public static EncryptItemsResponse encryptValues(List<NVPair> values) throws IOException, RapidConfigurationException {
        if (PublicAPIKey == null || RapidEndpoint == null) {
            throw new RapidConfigurationException("Rapid API is not configured");
        }
        return new EncryptItemsResponse(new ArrayList<>(), ERROR_NOT_AVAILABLE);
    }

    public static UserMessageResponse userMessage(String language, String errorCodes) {
        return new UserMessageResponse(Collections.singletonList("Card encryption is not available (" + errorCodes + "): payment declined."));
    }
}
