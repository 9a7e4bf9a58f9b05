package com.pelvinex.checkout;

import com.pelvinex.checkout.bridge.RequestHandler;
import com.pelvinex.checkout.bridge.ResponseSink;

/**
 * The page ends the checkout: the session hears it on the main thread, with the payload when the
 * page sent one.
 */
final class ConfigRequestHandler implements RequestHandler {
    CheckoutWebBridge bridge;

    ConfigRequestHandler(CheckoutWebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(HandlerRequest request, ResponseSink sink) {
        Object payload = request.getPayload();
        // The listener runs on the main thread, so it may change views.
        bridge.getActivity().runOnUiThread(
                new DispatchRunnable(this, payload != null, payload != null ? payload.toString() : null));
        // The page gets an empty reply at once, before the listener has run.
        sink.send(null);
    }
}
