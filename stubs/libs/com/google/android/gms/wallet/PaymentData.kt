// Stand-in for Google Pay's PaymentData (com.google.android.gms.wallet, play-services-wallet),
// which the registry here does not serve: the payment JSON that a result intent carries.
package com.google.android.gms.wallet

import android.content.Intent

class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        private const val EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData"

        /** The payment data of a Google Pay result intent, or null when it holds none. */
        @JvmStatic
        fun getFromIntent(data: Intent): PaymentData? =
            data.getStringExtra(EXTRA_PAYMENT_DATA)?.let { PaymentData(it) }
    }
}
