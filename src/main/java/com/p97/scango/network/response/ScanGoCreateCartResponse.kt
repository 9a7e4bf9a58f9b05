/*
 * Moshi-parsed result of the create-cart call, holding a token, a cartId and optional confetti
 * styling data. Every field has a default, so a body with missing keys still parses.
 */
package com.p97.scango.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScanGoCreateCartResponse(
    var token: String? = null,
    var cartId: Int = 0,
    var confetti: Confetti? = null
){
    data class Confetti(
        @Json(name = "background_color")
        var backgroundColor: String? = null,
        var colors: @JvmSuppressWildcards List<String> = emptyList(),
        @Json(name = "dark_theme")
        var darkTheme: Boolean = false,
        var name: String? = null,
        var url: String? = null
    )
}
