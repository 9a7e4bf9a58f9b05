package com.pelvinex.checkout;

/**
 * A request of the checkout page that the merchant answers: registered under its name in a
 * CheckoutConfig.
 */
public interface VisaConfigRequest {
    /**
     * The answer goes back through response, not as a return value.
     */
    void handleConfigRequest(Object payload, VisaConfigResponse response);
}
