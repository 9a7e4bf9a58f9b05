package com.pelvinex.checkout;

/**
 * How a checkout ended: whether the page reported a result, and what it sent.
 */
public final class VisaPaymentSummary {
    /**
     * Final, like payload: a summary does not change once built.
     */
    final boolean hasResult;
    final String payload;

    VisaPaymentSummary(boolean hasResult, String payload) {
        this.hasResult = hasResult;
        this.payload = payload;
    }
}
