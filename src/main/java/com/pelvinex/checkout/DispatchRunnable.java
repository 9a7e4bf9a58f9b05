/*
 * Defers a call to dispatch on the session reached through its handler's bridge, with the flag and
 * text fixed at construction.
 */
package com.pelvinex.checkout;

final class DispatchRunnable implements Runnable {
   private ConfigRequestHandler handler;
   private boolean flag;
   private String text;

   DispatchRunnable(ConfigRequestHandler handler, boolean flag, String text) {
      this.handler = handler;
      this.flag = flag;
      this.text = text;
   }

   @Override
   public final void run() {
      CheckoutWebBridge.sessionOf(this.handler.bridge).dispatch(this.flag, this.text);
   }
}
