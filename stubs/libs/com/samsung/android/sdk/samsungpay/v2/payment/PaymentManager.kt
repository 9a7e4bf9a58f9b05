// Stand-in for the Samsung Pay SDK's in-app payment (PaymentManager with a custom payment sheet),
// only the members the app calls. No Samsung Pay app exists here: every payment sheet ends
// cancelled by the user, answered on the main thread as the SDK does.
package com.samsung.android.sdk.samsungpay.v2.payment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk

/** What the payment sheet shows: the merchant and the order. */
class CustomSheetPaymentInfo private constructor(val merchantName: String?, val orderNumber: String?) {
    class Builder {
        private var merchantName: String? = null
        private var orderNumber: String? = null
        fun setMerchantName(merchantName: String?): Builder = apply { this.merchantName = merchantName }
        fun setOrderNumber(orderNumber: String?): Builder = apply { this.orderNumber = orderNumber }
        fun build(): CustomSheetPaymentInfo = CustomSheetPaymentInfo(merchantName, orderNumber)
    }
}

class PaymentManager(val context: Context, val partnerInfo: PartnerInfo) {

    interface CustomSheetTransactionInfoListener {
        fun onSuccess(response: CustomSheetPaymentInfo, paymentCredential: String, extraPaymentData: Bundle?)
        fun onFailure(errorCode: Int, errorData: Bundle?)
    }

    /** Shows the payment sheet: here the user always cancels it. */
    fun startInAppPayWithCustomSheet(info: CustomSheetPaymentInfo, listener: CustomSheetTransactionInfoListener) {
        Handler(Looper.getMainLooper()).post { listener.onFailure(SpaySdk.ERROR_USER_CANCELED, Bundle()) }
    }
}
