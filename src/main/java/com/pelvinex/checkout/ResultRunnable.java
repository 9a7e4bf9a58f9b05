/*
 * Delivers the stored payment summary to the session's result listener when run, looking the
 * listener up at run time rather than at construction.
 */
package com.pelvinex.checkout;

final class ResultRunnable implements Runnable {
   private PaymentResultHandler handler;
   private VisaPaymentSummary summary;

   ResultRunnable(PaymentResultHandler handler, VisaPaymentSummary summary) {
      this.handler = handler;
      this.summary = summary;
   }

   @Override
   public final void run() {
      CheckoutWebBridge.sessionOf(this.handler.bridge).getResultListener().onResult(this.summary);
   }
}
