package com.pelvinex.checkout.bridge;

import com.pelvinex.checkout.HandlerRequest;

/**
 * Answers one named request that the checkout page sends through the web bridge; the answer goes
 * to the sink.
 */
public interface RequestHandler {
    /**
     * Checked exceptions may leave here, so the caller must handle them.
     */
    void handle(HandlerRequest request, ResponseSink sink) throws Exception;
}
