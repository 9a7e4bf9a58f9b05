package com.pelvinex.checkout;

import org.json.JSONObject;

/**
 * One request of the checkout page: its payload and the parameters in it.
 */
public final class HandlerRequest {
    private final JSONObject payload;

    public HandlerRequest(JSONObject payload) {
        this.payload = payload;
    }

    public JSONObject getPayload() {
        return payload;
    }

    /**
     * The payload's value under the name, or null when the payload has none.
     */
    public String getParameter(String name) {
        // Non-string values come back as text, for example 5 becomes "5".
        return payload != null && payload.has(name) ? payload.optString(name) : null;
    }
}
