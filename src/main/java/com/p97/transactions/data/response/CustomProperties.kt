/*
 * Holds one nullable string property, read and written through Moshi.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomProperties(
    val ABN: String?,
)
