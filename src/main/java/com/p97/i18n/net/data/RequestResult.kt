/*
 * Gson-mapped response envelope holding a success flag, an optional payload of type T and an
 * optional error.
 */
package com.p97.i18n.net.data

import com.google.gson.annotations.SerializedName
import com.p97.network.data.response.base.BaseErrorResponse

class RequestResult<T>(
    @SerializedName("success") var success: Boolean = false,
    @SerializedName("response") var response: T? = null,
    @SerializedName("error") var error: BaseErrorResponse? = null,
) {

    /**
     * trimIndent drops the blank first and last lines and shared indentation, leaving three
     * name-value lines.
     */
    override fun toString(): String {
        return """        
            success: $success
            response: $response
            error: $error
            """.trimIndent()
    }
}
