package com.p97.payments.paymentprocessors

import android.app.Activity
import android.app.Application
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.p97.common.data.Resource
import com.p97.common.utils.ActivityProvider
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.R
import com.p97.payments.SupportGooglePay
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.googlepay.GooglePayResponseCallback
import com.p97.wallets.utils.googlepay.GooglePayUtils
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Google Pay: the Google Pay sheet is shown first (from the activity in front, which hands its
 * result back through [SupportGooglePay]); its payment token and billing zip go with the request.
 */
class GooglePayPaymentProcessor(application: Application, wallet: Wallet, stationDetails: Station) :
    CommonPaymentProcessor(application, wallet, stationDetails) {

    /**
     * A non-null message from the sheet becomes the error, and the back end is never called. Null
     * means the token is stored and the request goes out.
     */
    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> =
        payWithGooglePay()?.let { Resource.error(it) } ?: makeP97PayInsideRequest()

    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> =
        payWithGooglePay()?.let { Resource.error(it) } ?: makeP97PayAtPumpRequest()

    /** Shows the Google Pay sheet; null once it gave a token (kept for the request), else the message to show. */
    private suspend fun payWithGooglePay(): String? {
        val cancelled = getLocalizedString(R.string.pay_wallet_payment_cancelled)
        // The sheet needs the activity in front. If that activity does not implement
        // SupportGooglePay, nothing is shown and the payment ends as cancelled.
        val activity = getKoin().getOrNull<ActivityProvider>()?.currentActivity
        if (activity !is SupportGooglePay) return cancelled
        return suspendCancellableCoroutine { continuation ->
            activity.setGooglePayResponseCallback(object : GooglePayResponseCallback {
                override fun onSuccess(googleToken: String?, zipCode: String?) {
                    // Detach first, so a later result from the sheet cannot resume this
                    // continuation a second time, which would throw.
                    activity.setGooglePayResponseCallback(null)
                    googlePayToken = googleToken
                    techWalletPostalCode = zipCode
                    continuation.resume(null)
                }

                // an empty message is the user's cancel
                override fun onError(message: String?) {
                    activity.setGooglePayResponseCallback(null)
                    continuation.resume(message?.ifEmpty { null } ?: cancelled)
                }
            })
            val client = GooglePayUtils.createPaymentsClientFromContext(activity, GooglePayUtils.getCurrentEnvironment())
            // Always two decimals with a dot, whatever the device locale: 25.5 becomes "25.50",
            // where some locales would write 25,50.
            val price = amount?.let { String.format(Locale.US, "%.2f", it) }
            val request = PaymentDataRequest.fromJson(GooglePayUtils.getPaymentDataRequest(price).get().toString())
            // The result reaches the activity's onActivityResult under request code 97, and the
            // activity then calls the callback set above.
            AutoResolveHelper.resolveTask(client.loadPaymentData(request), activity as Activity, GOOGLE_PAY_REQUEST_CODE)
        }
    }

    companion object {
        /** The request code the activity reads the Google Pay result under. */
        const val GOOGLE_PAY_REQUEST_CODE = 97
    }
}
