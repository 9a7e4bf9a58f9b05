package com.wajahatkarim3.easyvalidation.core.rules

/**
 * It checks that editText must not be equal to the given [target]. It ignores if editText is empty.
 * @property target String message that the text must not be equal to
 * @property errorMsg Error message to display if the editText text is equal to the target
 */
class TextNotEqualToRule (val target: String, var errorMsg: String = "Should not be equal to $target") : BaseRule {
    override fun validate(text: String): Boolean {
        // Empty text passes so an optional field is not flagged; any other text fails only on an
        // exact, case-sensitive match with target.
        return if (text.isEmpty()) {
            true
        } else {
            text != target
        }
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
