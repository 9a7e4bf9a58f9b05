package com.pelvinex.checkout;

import android.app.Activity;

/**
 * One checkout: the host activity, the session and request settings, and who hears the result.
 */
final class CheckoutSession {
    private final Activity hostActivity;
    private final CheckoutConfig sessionConfig;
    private final CheckoutConfig requestConfig;
    private final ResultListener resultListener;

    /**
     * Hears one summary for each dispatch.
     */
    interface ResultListener {
        void onResult(VisaPaymentSummary summary);
    }

    CheckoutSession(Activity hostActivity, CheckoutConfig sessionConfig, CheckoutConfig requestConfig,
                    ResultListener resultListener) {
        this.hostActivity = hostActivity;
        this.sessionConfig = sessionConfig;
        this.requestConfig = requestConfig;
        this.resultListener = resultListener;
    }

    Activity getHostActivity() {
        return hostActivity;
    }

    CheckoutConfig getSessionConfig() {
        return sessionConfig;
    }

    CheckoutConfig getRequestConfig() {
        return requestConfig;
    }

    ResultListener getResultListener() {
        return resultListener;
    }

    /**
     * The page ended the checkout, with a result or without one.
     */
    void dispatch(boolean hasResult, String payload) {
        // Each call builds a new summary, which reaches the listener once.
        resultListener.onResult(new VisaPaymentSummary(hasResult, payload));
    }
}
