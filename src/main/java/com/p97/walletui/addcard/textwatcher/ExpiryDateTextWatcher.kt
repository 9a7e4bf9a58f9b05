package com.p97.walletui.addcard.textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the expiry field to its four digits (MMYY, no separator) and calls [onDateComplete] once
 * all four are typed.
 */
class ExpiryDateTextWatcher(
    private val onDateComplete: () -> Unit
) : TextWatcher {

    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return
        // Non-digits are dropped, so typing "12/34" leaves "1234". Anything after four digits is
        // cut.
        val digits = s.filter { it.isDigit() }.take(LENGTH).toString()
        if (digits != s.toString()) {
            selfChange = true
            s.replace(0, s.length, digits)
            selfChange = false
        }
        // Only the digit count is checked here, and this fires on every edit that leaves four
        // digits.
        if (digits.length == LENGTH) onDateComplete()
    }

    companion object {
        private const val LENGTH = 4
    }
}
