package com.p97.authui

import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString

/**
 * Shows [error] under the field: a string resource id or a text; null or an empty text clears it.
 */
fun setInputError(layout: TextInputLayout, error: Any?) {
    // An Int is read as a string resource id. Any other type, including null, clears the error.
    layout.error = when (error) {
        is Int -> getLocalizedString(error)
        is CharSequence -> error.toString().ifEmpty { null }
        else -> null
    }
}
