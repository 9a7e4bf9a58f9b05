package com.p97.home.data.network.response

/** Image addresses by key. */
data class ImageResourceResponse(
    val values: Map<String, String>? = null
)
