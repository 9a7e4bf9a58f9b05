/*
 * Body for the pay call. The constructor sets the merchant, the cart, the amount and the nested
 * payment data. Currency, fraud data and message id are fixed per instance and are serialized
 * along with them.
 */
package com.p97.scango.network.request

import com.squareup.moshi.Json
import java.util.UUID

class ScanGoTenderCartRequest(

    @Json(name = "merchantId") // store
    var p97StoreId: String,

    @Json(name = "paymentData")
    var paymentData: PaymentPayloadData,

    @Json(name = "cartId")
    var cartId: Int,

    @Json(name = "amount")
    var cartAmount: String,

    ) {

    @Json(name = "currencyCode")
    private val currency: String = "USD"

    @Json(name = "fraudGuardData")
    private val fraudData: String = ""

    /**
     * Set once per object, so each new request instance gets a fresh random messageId, while
     * reusing one instance resends the same id.
     */
    @Json(name = "messageId")
    private val messageId: String = UUID.randomUUID().toString()

    class PaymentPayloadData(
        @Json(name = "fundingSource")
        var paymentMethod: String,

        @Json(name = "fundingPayload")
        var funding: FundingPayload
    )

    class FundingPayload(
        @Json(name = "userPaymentSourceId")
        var paymentSourceId: Int,

        @Json(name = "token")
        var googlePayToken: String?,
    )
}
