/*
 * Carries either a resent verification code with its phone, email and tokens, or an error code and
 * message, using capitalised JSON keys.
 */
package com.p97.network.data.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ResendMFAResponse(
    val verificationCode: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    @Json(name = "Tokens") val tokens: Tokens? = null,
    @Json(name = "ErrorCode") val errorCode: String? = null,
    @Json(name = "ErrorMessage") val errorMessage: String? = null
)
