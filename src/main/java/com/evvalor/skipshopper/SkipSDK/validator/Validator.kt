package com.evvalor.skipshopper.SkipSDK.validator

import android.util.Patterns
import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

/**
 * A chain of rules over one text. [check] runs them in the order they were added and stops at the
 * first that fails: its message goes to the error callback and [check] returns false; when all
 * pass, the success callback runs and [check] returns true.
 */
class Validator(private val text: String) {
    /**
     * Kept in insertion order, which is the order check runs them in.
     */
    private val rules = ArrayList<BaseRule>()
    private var errorCallback: ((String) -> Unit)? = null
    private var successCallback: (() -> Unit)? = null

    fun nonEmpty(errorMsg: String = "Can't be empty") = addRule(errorMsg) { it.isNotEmpty() }

    /**
     * Accepts only ASCII digits. Empty text passes, so pair this rule with nonEmpty.
     */
    fun onlyNumbers(errorMsg: String = "Only numbers are allowed") =
        addRule(errorMsg) { it.all { c -> c in '0'..'9' } }

    fun minLength(length: Int, errorMsg: String = "Must have at least $length characters") =
        addRule(errorMsg) { it.length >= length }

    fun validEmail(errorMsg: String = "Invalid email address") =
        addRule(errorMsg) { Patterns.EMAIL_ADDRESS.matcher(it).matches() }

    fun textEqualTo(target: String, errorMsg: String = "Must be equal to $target") =
        addRule(errorMsg) { it == target }

    /**
     * The whole text must match the pattern, not just a part of it.
     */
    fun regex(pattern: String, errorMsg: String = "Invalid format") =
        addRule(errorMsg) { Regex(pattern).matches(it) }

    /**
     * Replaces any earlier callback, so only one of each kind is kept.
     */
    fun addErrorCallback(callback: (String) -> Unit): Validator {
        errorCallback = callback
        return this
    }

    fun addSuccessCallback(callback: () -> Unit): Validator {
        successCallback = callback
        return this
    }

    fun check(): Boolean {
        val failed = rules.firstOrNull { !it.validate(text) }
        if (failed != null) {
            errorCallback?.invoke(failed.getErrorMessage())
            return false
        }
        successCallback?.invoke()
        return true
    }

    private fun addRule(errorMsg: String, passes: (String) -> Boolean): Validator {
        rules.add(object : BaseRule {
            // setError changes the message that a failure of this rule reports.
            private var message = errorMsg
            override fun validate(text: String) = passes(text)
            override fun getErrorMessage() = message
            override fun setError(msg: String) {
                message = msg
            }
        })
        return this
    }
}
