/*
 * Declares the payment calls. Pay at pump and pay inside take bodies that a PaymentProcessor
 * builds. Their responses give a transactionId that getTransactionStatus takes.
 */
package com.p97.payments.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.payments.network.responses.postpay.pay.PostPayResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The payment calls of the app's REST back end: paying at the pump, inside the store, after fueling, and a transaction's status. */
interface PaymentsModuleApiServices {

    /**
     * The body comes from a processor's generatePumpRequest.
     */
    @POST("v5/payments/payatpump")
    suspend fun payAtPump(@Body request: PayAtPumpRequest): BaseRequestResult<PayAtPumpResponse>

    /**
     * Returns the stac code shown as a QR code, along with its transaction id.
     */
    @POST("v5/payments/payinside")
    suspend fun payInside(@Body request: PayInsideRequest): BaseRequestResult<PayInsideResponse>

    /**
     * Pays a fueling that has already ended; the request names it by claimId and transactionId.
     */
    @POST("v5/payments/postpay")
    suspend fun sendPostPayRequest(@Body request: PostPayRequest): BaseRequestResult<PostPayResponse>

    /**
     * transactionId comes from a pay-at-pump or pay-inside response.
     */
    @GET("v5/payments/transactions/{transactionId}/status")
    suspend fun getTransactionStatus(@Path("transactionId") transactionId: String): BaseRequestResult<TransactionsStatusResponse>
}
