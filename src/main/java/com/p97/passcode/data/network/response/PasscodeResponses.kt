package com.p97.passcode.data.network.response

import com.squareup.moshi.Json

data class PasscodeStatusResponse(
    val status: Status? = null,
) {
    enum class Status {
        @Json(name = "Set") SET,
        @Json(name = "Unset") UNSET,
        @Json(name = "Reset") RESET,
        @Json(name = "Locked") LOCKED
    }
}

/** A one-time [nonce] and the (PEM, base64) public key that the passcode is encrypted with. */
data class PasscodeNonceResponse(
    val nonce: String? = null,
    val publicKey: String? = null,
)

/** The token a verified passcode gives; payments send it with their requests. */
data class PasscodeVerifyResponse(
    val pinToken: String? = null,
)
