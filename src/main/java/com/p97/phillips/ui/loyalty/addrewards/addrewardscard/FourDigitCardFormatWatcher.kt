package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.text.Editable
import android.text.TextWatcher

/**
 * Shows a card number in groups of four digits ("7000 1234 5678 9012") as it is typed: anything
 * but digits is dropped and a space goes between groups.
 */
class FourDigitCardFormatWatcher : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The flag stops the replace below from running this method again through its own change
        // notification.
        if (formatting || s == null) return
        // For example, "70001234a5" becomes "7000 1234 5".
        val grouped = s.filter { it.isDigit() }.chunked(4).joinToString(" ")
        // Text that is already grouped is left alone, so the watcher settles after a single pass.
        if (grouped != s.toString()) {
            formatting = true
            s.replace(0, s.length, grouped)
            formatting = false
        }
    }
}
