/*
 * Moshi JSON body holding a country code and a phone number.
 */
package com.p97.network.data.request

import com.squareup.moshi.Json

data class ChangePhoneNumberRequest(
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "phoneNumber") val phoneNumber: String
)
