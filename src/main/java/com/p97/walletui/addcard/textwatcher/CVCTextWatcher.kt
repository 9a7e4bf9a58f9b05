/*
 * Filters the security code field on every edit to digits, capped at the card's length and at
 * four, and reports completion when the code is full.
 */
package com.p97.walletui.addcard.textwatcher

import android.text.Editable
import android.text.TextWatcher
import com.p97.wallets.data.response.CoFPaymentCard

/**
 * Keeps the security code to the card type's length (three digits when no type is known, four at
 * most) and calls [onCodeComplete] once it is reached.
 */
class CVCTextWatcher(
    private val onCodeComplete: () -> Unit
) : TextWatcher {

    private var cardType: CoFPaymentCard? = null
    private var selfChange = false

    fun setCardType(cardType: CoFPaymentCard?) {
        this.cardType = cardType
    }

    private val length: Int get() = cardType?.cvvLength ?: DEFAULT_LENGTH

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return
        // For a code length of 3, pasting "12a34" keeps "123".
        val digits = s.filter { it.isDigit() }.take(minOf(length, MAX_LENGTH)).toString()
        if (digits != s.toString()) {
            // replace fires afterTextChanged again; the flag makes that nested call return at
            // once.
            selfChange = true
            s.replace(0, s.length, digits)
            selfChange = false
        }
        // Fires on every edit that leaves the code at full length, not just the first one.
        if (digits.length == length) onCodeComplete()
    }

    companion object {
        private const val DEFAULT_LENGTH = 3
        private const val MAX_LENGTH = 4
    }
}
