/*
 * Carries one request outcome: a success flag defaulting to false, an optional typed payload and
 * an optional error, each printed on its own line by toString.
 */
package com.p97.network.data.response.base

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseRequestResult<T> {
    var success: Boolean = false
    var response: T? = null
    var error: BaseErrorResponse? = null

    override fun toString(): String {
        return """

            success: $success
            response: $response
            error: $error
            """.trimIndent()
    }
}
