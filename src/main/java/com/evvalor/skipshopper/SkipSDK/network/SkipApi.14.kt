package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import model.PaymentMethodResponseSkip
import model.PaymentMethodSkip
import model.PaymentMethodsResponseSkip
import model.UpdatePaymentMethodRequestBody
import model.VerifiedCreditCardRequestBody

/**
 * Ktor client implementation of SkipApiInterface; every call targets SKIP_BASE_ENDPOINT and
 * returns the response body deserialized into the declared return type.
 */
class SkipApi (private val httpClient: SkipHttpClient): SkipApiInterface {

    override suspend fun createVerifiedCreditCart(verifiedCreditCardRequestBody: VerifiedCreditCardRequestBody): PaymentMethodResponseSkip {
        // The request object is set as the body and serialized by the client's configured content
        // serializer.
        return httpClient.client.post("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/verified_credit_card") {
            body = verifiedCreditCardRequestBody
        }
    }

    /**
     * Fetches all payment methods of the shopper in a single response.
     */
    override suspend fun getPaymentMethods(): PaymentMethodsResponseSkip {
        return httpClient.client.get("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/payment_methods")
    }

    override suspend fun updatePaymentMethod(requestBody: UpdatePaymentMethodRequestBody): PaymentMethodResponseSkip {
        return httpClient.client.put("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/payment_method") {
            body = requestBody
        }
    }

    override suspend fun deletePaymentMethod(paymentMethod: PaymentMethodSkip): PaymentMethodResponseSkip {
        // The payment method to delete is identified by its id in the request body.
        return httpClient.client.delete("${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/payment_method") {
            // Only the id is sent, so other fields of the payment method play no part in the
            // deletion.
            body = hashMapOf(("id" to  paymentMethod.id))
        }
    }
}
