/*
 * Gson model holding the token returned when an SMS code is verified.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

data class EpTokenResponse(
    @SerializedName("epToken")
    val epToken: String
)
