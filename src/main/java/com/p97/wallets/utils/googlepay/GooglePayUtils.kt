package com.p97.wallets.utils.googlepay

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONObject
import java.util.Optional

/**
 * Google Pay requests of the app: card payments (Visa, MasterCard, Discover, American Express)
 * tokenized for the payment gateway, with the billing zip code.
 */
object GooglePayUtils {

    /**
     * These go into the tokenizationSpecification, so the token is issued for this gateway and
     * merchant only.
     */
    private const val GATEWAY = "fuelgateway"
    private const val GATEWAY_MERCHANT_ID = "fuel-tenant"
    /**
     * The values are Google Pay API constants and must be spelled exactly as the API expects.
     */
    private val allowedCardNetworks = JSONArray(listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA"))
    /**
     * PAN_ONLY allows cards stored on the account, and CRYPTOGRAM_3DS allows device tokens;
     * removing one hides those cards.
     */
    private val allowedAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))

    /**
     * Every client built with this value runs in the Google Pay test environment.
     */
    fun getCurrentEnvironment(): Int = WalletConstants.ENVIRONMENT_TEST

    fun createPaymentsClientFromContext(context: Context, environment: Int): PaymentsClient =
        Wallet.getPaymentsClient(context, Wallet.WalletOptions.Builder().setEnvironment(environment).build())

    /**
     * Builds a fresh object on each call because put mutates it, so separate requests never share
     * state. The API version is 2.0.
     */
    private fun baseRequest() = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    /**
     * Billing address format MIN still includes the postal code, which is the zip code passed to
     * GooglePayResponseCallback.onSuccess.
     */
    private fun cardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put("parameters", JSONObject()
            .put("allowedAuthMethods", allowedAuthMethods)
            .put("allowedCardNetworks", allowedCardNetworks)
            .put("billingAddressRequired", true)
            .put("billingAddressParameters", JSONObject().put("format", "MIN")))
        .put("tokenizationSpecification", JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject().put("gateway", GATEWAY).put("gatewayMerchantId", GATEWAY_MERCHANT_ID)))

    /** Whether the device can pay: a request for the same card methods. */
    fun getIsReadyToPayRequest(): Optional<JSONObject> =
        Optional.of(baseRequest().put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod())))

    /** The payment data request; the amount is fixed at the pump, so the price is an estimate. */
    fun getPaymentDataRequest(totalPrice: String? = null): Optional<JSONObject> = Optional.of(
        baseRequest()
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
            .put("transactionInfo", JSONObject()
                .put("totalPriceStatus", if (totalPrice == null) "NOT_CURRENTLY_KNOWN" else "ESTIMATED")
                .apply { if (totalPrice != null) put("totalPrice", totalPrice) }
                .put("currencyCode", "USD")
                .put("countryCode", "US"))
            .put("merchantInfo", JSONObject().put("merchantName", "Fuel"))
    )
}
