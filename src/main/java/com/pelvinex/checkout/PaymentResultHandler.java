package com.pelvinex.checkout;

import com.pelvinex.checkout.bridge.RequestHandler;
import com.pelvinex.checkout.bridge.ResponseSink;

/**
 * The page sends the payment result: the session's result listener hears it on the main thread.
 */
final class PaymentResultHandler implements RequestHandler {
    CheckoutWebBridge bridge;

    PaymentResultHandler(CheckoutWebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(HandlerRequest request, ResponseSink sink) {
        // A null payload arrives as the text "null", since String.valueOf turns null into that
        // string.
        VisaPaymentSummary summary = new VisaPaymentSummary(true, String.valueOf(request.getPayload()));
        bridge.getActivity().runOnUiThread(new ResultRunnable(this, summary));
        // The page gets an empty answer at once, before the posted result reaches the listener.
        sink.send(null);
    }
}
