package com.p97.walletui.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import java.text.NumberFormat
import java.util.Locale

/** The amount as a price in dollars, e.g. 12.5 -> "$12.50". */
fun Double.formatPrice(): String = NumberFormat.getCurrencyInstance(Locale.US).format(this)

/** Runs [action] when the keyboard's Done (or Next) key is pressed in this field. */
fun EditText.onClickKeyboardDoneButton(action: () -> Unit) {
    // Returning true consumes the key, so the keyboard's own Done or Next handling does not also
    // run; any other action goes on to the default handling.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            action()
            true
        } else false
    }
}

/**
 * The extension and this function would compile to the same static signature (EditText,
 * Function0), so this one needs its own JVM name.
 */
@JvmName("onClickKeyboardDoneButtonOf")
fun onClickKeyboardDoneButton(editText: EditText, action: () -> Unit) = editText.onClickKeyboardDoneButton(action)

/** Moves the focus to [view] (the field of a text input layout) and shows the keyboard for it. */
fun showSoftKeyboard(view: View) {
    // Focus and the keyboard go to the layout's inner field; a plain view, or a layout with no
    // field, is used as it is.
    val target = (view as? TextInputLayout)?.editText ?: view
    // The keyboard is shown only when the view actually took focus.
    if (target.requestFocus()) {
        val imm = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** False, with the "required" error on the layout, when its field is empty; else clears the error. */
fun TextInputLayout.validateInputLayoutEmpty(): Boolean {
    // Blank counts as empty: text of only spaces, or a layout without a field, gets the error.
    return if (editText?.text.isNullOrBlank()) {
        error = localized(R.string.p66_custom_required_field_is_empty)
        false
    } else {
        error = null
        true
    }
}

/**
 * Both functions would compile to the same static signature, so this one needs its own JVM name.
 */
@JvmName("validateInputLayoutEmptyOf")
fun validateInputLayoutEmpty(inputLayout: TextInputLayout): Boolean = inputLayout.validateInputLayoutEmpty()
