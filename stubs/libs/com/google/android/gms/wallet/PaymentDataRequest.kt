// Stand-in for Google Pay's PaymentDataRequest (com.google.android.gms.wallet, play-services-wallet),
// which the registry here does not serve: the request JSON as given.
package com.google.android.gms.wallet

class PaymentDataRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}
