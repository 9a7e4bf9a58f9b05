/*
 * Models a verification status reply whose properties use their own names as JSON keys, except the
 * phone status enum.
 */
package com.p97.network.data.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PhoneVerifyStatus(
    val smsToken: String? = null,
    val phoneStatus: PhoneStatus? = null,
    val emailStatus: String? = null,
    val walletPinStatus: String? = null,
    val allRequiredUserInputFieldsPopulated: AllRequiredUserInputFieldsPopulated? = null
) {
    enum class PhoneStatus {
        @Json(name = "Not_Set")
        PHONE_NOT_SET,

        /**
         * A "Pending" value means the phone was entered but is still unverified.
         */
        @Json(name = "Pending")
        PHONE_NOT_VERIFIED,

        @Json(name = "Set")
        PHONE_VERIFIED
    }
}
