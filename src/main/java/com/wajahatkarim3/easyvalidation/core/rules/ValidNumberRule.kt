package com.wajahatkarim3.easyvalidation.core.rules

import com.evvalor.skipshopper.SkipSDK.validator.Validator

/**
 * It checks that editText text represents a valid number and validates the format of number or not.
 * @property errorMsg Error message to display if editext text validates regex is false
 */
class ValidNumberRule (var errorMsg: String = "Invalid Number!") : BaseRule {
    override fun validate(text: String): Boolean {
        // Empty text always fails.
        val numText = if (text.isEmpty()) {
            return false
        } else if (text.startsWith("-")) {
            // Only the text after the first minus is kept, so "-5" checks "5", while "--5" leaves
            // "-5" and fails.
            text.substringAfter("-")
        } else {
            text
        }

        // The pattern needs at least one digit and digits after any point: "007" and "3.25" pass;
        // "3." and ".5" fail.
        return Validator(numText)
            .regex("^[0-9]\\d*(\\.\\d+)?\$")
            .check()
    }

    override fun getErrorMessage(): String {
        return errorMsg
    }

    /**
     * Set the error message to edittext
     */
    override fun setError(msg: String) {
        errorMsg = msg
    }
}
