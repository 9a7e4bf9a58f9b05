/*
 * Answers a page request with a JSON object that holds the checkout's request and session
 * configurations. handle first copies one named request parameter onto the bridge. It then takes
 * the request config JSON, adds campaign data from VisaCheckoutSdk to it, and nests it and the
 * session config JSON under two keys before sending the result through the sink. Key names come
 * from decodeString, which maps a char array by offset, rotation and optional reversal.
 */
package com.pelvinex.checkout;

import com.pelvinex.checkout.bridge.RequestHandler;
import com.pelvinex.checkout.bridge.ResponseSink;

import org.json.JSONObject;

final class ConfigDataHandler implements RequestHandler {
   private CheckoutWebBridge bridge;
   private static int cipherIndex = 1;
   private static int cipherCount;
   private static int cipherShift = 30;

   ConfigDataHandler(CheckoutWebBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void handle(HandlerRequest request, ResponseSink sink) throws Exception {
      CheckoutWebBridge target = this.bridge;
      String parameterKey = decodeString(11, false, 133, "", 8).intern();
      String parameter = request.getParameter(parameterKey);
      // The parameter is stored on the bridge before the response is built, so it is already set
      // even if building the response later throws.
      target.requestParameter = parameter;
      JSONObject response = new JSONObject();
      JSONObject requestJson = this.bridge.getSession().getRequestConfig().toJSON();
      String campaignKey = decodeString(11, true, 133, "", 11).intern();
      Object campaignData = VisaCheckoutSdk.getsCampaignData();
      // Campaign data goes inside the request JSON, not at the top level of the response.
      requestJson.put(campaignKey, campaignData);
      String requestKey = decodeString(7, false, 137, "", 7).intern();
      response.put(requestKey, requestJson);
      String sessionKey = decodeString(12, false, 134, "", 2).intern();
      JSONObject sessionJson = this.bridge.getSession().getSessionConfig().toJSON();
      response.put(sessionKey, sessionJson);
      // One response is sent per call, after both configs are in place.
      sink.send(response);
      int next = cipherIndex + 3;
      cipherCount = next % 128;
      if (next % 2 == 0) {
         return;
      }

      ((ConfigDataHandler) null).hashCode();
   }

   // Decodes an obfuscated string constant by shifting, rotating and optionally reversing its chars.
   private static String decodeString(int length, boolean reverse, int offset, String encoded, int rotation) {
      // source must hold at least length chars; each char is raised by offset and lowered by
      // cipherShift, so a char of value 100 with offset 133 becomes 100 + 133 - 30 = 203.
      char[] source = encoded != null ? encoded.toCharArray() : null;
      char[] decoded = new char[length];
      int next = cipherIndex + 61;
      cipherCount = next % 128;
      int index = 0;

      while (index < length) {
         int step = cipherCount + 49;
         cipherIndex = step % 128;
         if (step % 2 == 0) {
            decoded[index] = (char) (offset / source[index]);
            decoded[index] <<= cipherShift;
            index += 121;
            continue;
         }

         decoded[index] = (char) (source[index] + offset);
         decoded[index] -= cipherShift;
         ++index;
      }

      // This rotates left by rotation places: for length 5 and rotation 2, abcde becomes cdeab. A
      // rotation above length gives a negative split, and arraycopy throws.
      if (rotation > 0) {
         // A copy is needed because the source and target ranges overlap inside decoded.
         char[] copy = new char[length];
         System.arraycopy(decoded, 0, copy, 0, length);
         int split = length - rotation;
         System.arraycopy(copy, 0, decoded, split, rotation);
         System.arraycopy(copy, rotation, decoded, 0, split);
         int after = cipherIndex + 27;
         cipherCount = after % 128;
      }

      if (reverse) {
         char[] reversed = new char[length];
         int position = 0;

         while (position < length) {
            int step = cipherCount + 27;
            cipherIndex = step % 128;
            if (step % 2 == 0) {
               reversed[position] = decoded[length << position >> 0];
               position += 34;
               continue;
            }

            // Reversal runs after rotation, so with both steps abcde becomes cdeab and then baedc.
            reversed[position] = decoded[length - position - 1];
            ++position;
         }

         int after = cipherIndex + 83;
         cipherCount = after % 128;
         decoded = reversed;
      }

      return new String(decoded);
   }
}
