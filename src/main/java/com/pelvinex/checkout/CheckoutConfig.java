package com.pelvinex.checkout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The merchant's settings for the session or for one request, handed to the checkout page as
 * JSON, with the requests of the page that the merchant answers itself.
 */
public final class CheckoutConfig {
    private final JSONObject values;
    private final Map<String, VisaConfigRequest> configRequests;

    public CheckoutConfig(JSONObject values, Map<String, VisaConfigRequest> configRequests) {
        this.values = values;
        this.configRequests = configRequests;
    }

    public Map<String, VisaConfigRequest> getConfigRequestMap() {
        // The map itself is returned, not a copy.
        return configRequests;
    }

    /**
     * A copy of the settings, so what the caller adds to it stays out of the config.
     */
    public JSONObject toJSON() throws JSONException {
        // The round trip through a string also copies nested objects and arrays.
        return new JSONObject(values.toString());
    }
}
