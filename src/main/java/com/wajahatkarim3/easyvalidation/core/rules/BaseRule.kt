package com.wajahatkarim3.easyvalidation.core.rules

/**
 * One validation rule: [validate] tells whether a text passes, [getErrorMessage] what to show when
 * it does not, and [setError] replaces that message.
 */
interface BaseRule {
    /**
     * Takes non-null text, so Kotlin callers can't pass null to validate.
     */
    fun validate(text: String): Boolean

    fun getErrorMessage(): String

    fun setError(msg: String)
}
