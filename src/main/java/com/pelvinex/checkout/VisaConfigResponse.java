package com.pelvinex.checkout;

/**
 * Takes the merchant's answer to a VisaConfigRequest.
 */
public interface VisaConfigResponse {
    /**
     * Any object is accepted; the interface fixes no type for the answer.
     */
    void sendResponse(Object response);
}
