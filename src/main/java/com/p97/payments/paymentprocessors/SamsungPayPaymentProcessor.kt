/*
 * Takes payment through Samsung Pay before either P97 request. The sheet starts with the Samsung
 * Pay service id kept in the wallet preferences, and the coroutine waits on its listener. A
 * credential from the sheet is stored in samsungPaymentData for the request that follows. A
 * failure becomes a localized message that is returned as Resource.error instead, so no request is
 * sent.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import android.os.Bundle
import com.p97.common.data.Resource
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.R
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.wallets.data.WalletsPrefsManager
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.samsungpay.SamsungPaymentData
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Samsung Pay: the Samsung Pay sheet is shown first (with the app's Samsung Pay service id); its
 * payment credential goes with the request.
 */
class SamsungPayPaymentProcessor(application: Application, wallet: Wallet, stationDetails: Station) :
    CommonPaymentProcessor(application, wallet, stationDetails) {

    /**
     * A null result means the credential is in place, so the inside-store request goes ahead; any
     * message short-circuits into an error with no network call.
     */
    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> =
        payWithSamsungPay()?.let { Resource.error(it) } ?: makeP97PayInsideRequest()

    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> =
        payWithSamsungPay()?.let { Resource.error(it) } ?: makeP97PayAtPumpRequest()

    /** Shows the Samsung Pay sheet; null once it gave a credential (kept for the request), else the message to show. */
    private suspend fun payWithSamsungPay(): String? = suspendCancellableCoroutine { continuation ->
        val partnerInfo = PartnerInfo(WalletsPrefsManager(application).samsungPayServiceId, Bundle())
        // The merchant name falls back to the store id when there is no store name. The order
        // number joins the store id and the current milliseconds, so store 42 at 1000 ms gives
        // 42-1000.
        val paymentInfo = CustomSheetPaymentInfo.Builder()
            .setMerchantName(stationDetails.storeName ?: stationDetails.storeId)
            .setOrderNumber(stationDetails.storeId + "-" + System.currentTimeMillis())
            .build()
        PaymentManager(application, partnerInfo).startInAppPayWithCustomSheet(paymentInfo,
            object : PaymentManager.CustomSheetTransactionInfoListener {
                // The credential is stored before resuming, so it is already there for the request
                // that runs once this coroutine continues.
                override fun onSuccess(response: CustomSheetPaymentInfo, paymentCredential: String, extraPaymentData: Bundle?) {
                    samsungPaymentData = SamsungPaymentData(paymentCredential)
                    continuation.resume(null)
                }

                override fun onFailure(errorCode: Int, errorData: Bundle?) {
                    // Only the user's own cancel gets the cancelled text; every other error code
                    // gets the failed text.
                    val message = if (errorCode == SpaySdk.ERROR_USER_CANCELED) R.string.pay_wallet_payment_cancelled
                    else R.string.pay_wallet_payment_failed
                    continuation.resume(getLocalizedString(message))
                }
            })
    }
}
