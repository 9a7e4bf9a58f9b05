package com.pelvinex.checkout.bridge;

/**
 * Takes the answer to one request of the checkout page.
 */
public interface ResponseSink {
    /**
     * PaymentResultHandler sends null, so an empty answer is allowed.
     */
    void send(Object response);
}
