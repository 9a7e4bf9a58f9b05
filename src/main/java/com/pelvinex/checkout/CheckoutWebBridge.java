/*
 * Connects a WebView to a CheckoutSession by registering named request handlers that answer calls
 * coming from the page. The constructor sets the view's user agent and adds three fixed handlers.
 * It then adds one forwarding handler for each VisaConfigRequest found in the session and request
 * configurations. The handlers, and the runnables that go through sessionOf, reach back into the
 * session for the host activity, the result listener and the configuration. The static counters
 * are only rewritten as values in 0..127, and each method returns the same object on either
 * branch.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.pelvinex.checkout.bridge.RequestHandler;
import com.pelvinex.checkout.bridge.ResponseSink;

import java.util.Map;

class CheckoutWebBridge extends WebBridgeBase {
   // Counters that drive the opaque branch predicates below.
   static int callIndex;
   static int callCount = 1;
   /**
    * Only the low 16 bits of this key matter, because each decoded value is narrowed to char.
    */
   private static long xorKey = -1268384242249615687L;
   /**
    * Set once in the constructor and read by sessionOf, getSession, getActivity and getContext.
    */
   CheckoutSession session;

   /**
    * Static accessor that lets DispatchRunnable and ResultRunnable, which hold only a handler,
    * reach the bridge's session; it returns the field as is.
    */
   static CheckoutSession sessionOf(CheckoutWebBridge bridge) {
      int counter = callIndex;
      int next = counter + 83;
      callCount = next % 128;
      CheckoutSession current = bridge.session;
      int after = counter + 115;
      callCount = after % 128;
      return current;
   }

   /**
    * Both the session config and the request config must be non-null, since both are read here;
    * only their request maps are checked for null.
    */
   CheckoutWebBridge(WebView view, CheckoutSession session) {
      super(view);
      // The user agent is built from the view itself and applied before any handler is registered;
      // getUserAgent rebuilds it with the same arguments.
      this.getWebView().getSettings().setUserAgentString(UserAgentUtils.buildUserAgent(this.getWebView(), false));
      this.session = session;
      Map<String, RequestHandler> handlers = this.getHandlers();
      // The three fixed handlers each get this bridge, so they can read its session and write back
      // to it.
      handlers.put(decodeString("").intern(), new ConfigDataHandler(this));
      handlers.put(decodeString("").intern(), new PaymentResultHandler(this));
      this.getHandlers().put(decodeString("").intern(), new ConfigRequestHandler(this));
      // Each request in the session config gets a handler keyed by a fixed prefix plus its map
      // key; a null map adds nothing.
      Map<String, VisaConfigRequest> sessionRequests = this.session.getSessionConfig().getConfigRequestMap();
      if (sessionRequests != null) {
         for (Map.Entry<String, VisaConfigRequest> entry : sessionRequests.entrySet()) {
            // instanceof is false for a null value, so entries without a request are skipped.
            if (entry.getValue() instanceof VisaConfigRequest) {
               String key = new StringBuilder().append(decodeString("").intern()).append(entry.getKey()).toString();
               final VisaConfigRequest configRequest = entry.getValue();
               // The handler passes on only the request payload and sends whatever the config
               // request reports through the sink, so a request that never calls sendResponse
               // leaves the call without a reply.
               handlers.put(key, new RequestHandler() {
                  @Override
                  public final void handle(HandlerRequest request, final ResponseSink sink) throws Exception {
                     configRequest.handleConfigRequest(request.getPayload(), new VisaConfigResponse() {
                        @Override
                        public final void sendResponse(Object response) {
                           sink.send(response);
                        }
                     });
                  }
               });
            }
         }
      }
      // Same as the loop above, but for the request config; both loops use the same prefix, so a
      // key present in both maps ends up bound to this second handler, because put replaces the
      // earlier value.
      Map<String, VisaConfigRequest> requestRequests = this.session.getRequestConfig().getConfigRequestMap();
      if (requestRequests != null) {
         for (Map.Entry<String, VisaConfigRequest> entry : requestRequests.entrySet()) {
            if (entry.getValue() instanceof VisaConfigRequest) {
               String key = new StringBuilder().append(decodeString("").intern()).append(entry.getKey()).toString();
               final VisaConfigRequest configRequest = entry.getValue();
               handlers.put(key, new RequestHandler() {
                  @Override
                  public final void handle(HandlerRequest request, final ResponseSink sink) throws Exception {
                     configRequest.handleConfigRequest(request.getPayload(), new VisaConfigResponse() {
                        @Override
                        public final void sendResponse(Object response) {
                           sink.send(response);
                        }
                     });
                  }
               });
            }
         }
      }
   }

   @Override
   protected final String getUserAgent() {
      int next = callIndex + 117;
      callCount = next % 128;
      String userAgent = UserAgentUtils.buildUserAgent(this.getWebView(), false);
      int after = callIndex + 61;
      callCount = after % 128;
      return userAgent;
   }

   @Override
   public final Activity getActivity() {
      int next = callIndex + 29;
      callCount = next % 128;
      // The activity comes from the session, not from the view.
      Activity activity = this.session.getHostActivity();
      int after = callIndex + 93;
      callCount = after % 128;
      if (after % 2 != 0) {
         return activity;
      }

      int length = ((Object[]) null).length;
      return activity;
   }

   /**
    * Unlike sessionOf, this reads callCount and writes callIndex; the returned session is the same
    * field.
    */
   protected final CheckoutSession getSession() {
      int counter = callCount;
      int next = counter + 109;
      callIndex = next % 128;
      CheckoutSession current = this.session;
      int after = counter + 75;
      callIndex = after % 128;
      return current;
   }

   @Override
   final void onViewReady() {
      int next = callCount + 57;
      callIndex = next % 128;
      if (next % 2 != 0) {
         super.onViewReady();
         this.initialize();
         ((CheckoutWebBridge) null).hashCode();
      } else {
         // The base class finishes its own setup before initialize runs.
         super.onViewReady();
         this.initialize();
      }

      int after = callIndex + 101;
      callCount = after % 128;
   }

   @Override
   protected final Context getContext() {
      int next = callIndex + 55;
      callCount = next % 128;
      Activity activity;
      if (next % 2 != 0) {
         // Returns the session's host activity as the context, the same object getActivity
         // returns.
         activity = this.session.getHostActivity();
      } else {
         activity = this.session.getHostActivity();
         ((CheckoutWebBridge) null).hashCode();
      }

      return activity;
   }

   // Decodes an obfuscated string constant: the first char is the key for the rest.
   private static String decodeString(String encoded) {
      // Each output char at position i-1 is input char i XOR i times the first char XOR xorKey, so
      // the result is one char shorter than the input, and the input must hold at least one char.
      Object source = encoded;
      int counter = callCount;
      int next = counter + 87;
      callIndex = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }

      if (encoded != null) {
         counter += 113;
         callIndex = counter % 128;
         if (counter % 2 != 0) {
            source = encoded.toCharArray();
            ((CheckoutWebBridge) null).hashCode();
         } else {
            source = encoded.toCharArray();
         }
      }

      char[] chars = (char[]) source;
      char key = chars[0];
      char[] decoded = new char[chars.length - 1];

      for (int index = 1; index < chars.length; ++index) {
         decoded[index - 1] = (char) (chars[index] ^ index * key ^ xorKey);
      }

      String result = new String(decoded);
      int after = callCount + 113;
      callIndex = after % 128;
      return result;
   }
}
