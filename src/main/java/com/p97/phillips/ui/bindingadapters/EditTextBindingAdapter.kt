/*
 * Binding adapter that sets a TextInputLayout error from either a string resource id, which is
 * localized first, or a literal String.
 */
package com.p97.phillips.ui.bindingadapters

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString

@BindingAdapter("inputError")
fun setInputError(editText: TextInputLayout, strOrResId: Any?) {
    // Any other type, including null, leaves the current error unchanged.
    when (strOrResId) {
        is Int -> editText.error = getLocalizedString(strOrResId)
        is String -> editText.error = strOrResId
    }
}
