/*
 * Holds the access token that Moshi reads from the "Tokens" object of a pass verification reply.
 */
package com.p97.network.data.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PassVerifyResponse(@Json(name="Tokens")  val tokens: Tokens? = null){
    @Keep
    data class Tokens(
        @Json(name="accessToken") val accessToken: String? = null
    )
}
