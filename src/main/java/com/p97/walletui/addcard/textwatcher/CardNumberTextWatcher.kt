package com.p97.walletui.addcard.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.p97.wallets.data.response.CoFPaymentCard

/**
 * Watches the card number field: finds the supported card type whose pattern the digits match,
 * groups the digits as the type's format says, and reports the type ([onCardTypeChanged], null
 * when none matches or a number of one of the type's lengths fails its Luhn check) and a number
 * typed in full ([onCardNumberComplete]).
 */
class CardNumberTextWatcher(
    private val editText: EditText,
    private var supportedCards: List<CoFPaymentCard>?,
    private val onCardTypeChanged: (CoFPaymentCard?) -> Unit,
    private val onCardNumberComplete: () -> Unit
) : TextWatcher {

    private var selfChange = false
    private var currentCard: CoFPaymentCard? = null
    private var reported = false

    /**
     * Clearing reported makes the current type be reported again, even when it is unchanged. The
     * current text is checked again against the new list.
     */
    fun setSupportedCards(cards: List<CoFPaymentCard>?) {
        supportedCards = cards
        reported = false
        afterTextChanged(editText.text)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return
        val digits = s.filter { it.isDigit() }.toString()
        val type = findCardType(digits)
        // Null entries are dropped. With no type the list is empty, so maxLength is null and
        // fullLength is false.
        val lengths = type?.length?.filterNotNull().orEmpty()
        val maxLength = lengths.maxOrNull()
        // a number of one of the type's lengths must pass the type's Luhn check to count as the type
        val fullLength = digits.length in lengths
        // type is non-null here, because fullLength needs a non-empty lengths list.
        val card = if (fullLength && type!!.luhn && !isLuhnValid(digits)) null else type
        // For lengths [13, 16], 13 digits are not complete (below 15 and not the longest) and 16
        // are. For [16, 19], 16 digits are already complete.
        val complete = card != null && fullLength && (digits.length == maxLength || digits.length >= USUAL_LENGTH)

        // Formatting follows the matched type even when the Luhn check failed. Without a type,
        // input stops at 19 digits.
        val formatted = format(digits.take(maxLength ?: MAX_DIGITS), type?.format)
        if (formatted != s.toString()) {
            selfChange = true
            s.replace(0, s.length, formatted)
            selfChange = false
        }
        // The type is reported only when it changes, or on the first pass after a reset.
        if (card != currentCard || card?.cardType != currentCard?.cardType || !reported) {
            currentCard = card
            reported = true
            onCardTypeChanged(card)
        }
        // This fires on every edit that leaves a complete number.
        if (complete && card != null) onCardNumberComplete()
    }

    private fun findCardType(digits: String): CoFPaymentCard? {
        if (digits.isEmpty()) return null
        // The first match wins, so list order decides between overlapping patterns. A pattern that
        // does not compile counts as no match.
        return supportedCards?.firstOrNull { card ->
            runCatching { Regex(card.pattern).containsMatchIn(digits) }.getOrDefault(false)
        }
    }

    companion object {
        private const val MAX_DIGITS = 19

        /** Card numbers this long or longer are taken as typed in full when the type allows them. */
        private const val USUAL_LENGTH = 15

        /**
         * Groups [digits] by the sizes of [format]'s groups (e.g. "xxxx xxxx xxxx xxxx" or
         * "4-6-5"); four-digit groups when there is no format.
         */
        fun format(digits: String, format: String?): String {
            // "4-6-5" gives [4, 6, 5]. "xxxx xxxx" gives [4, 4], from the runs of x, X, # or
            // digits. An empty result falls back to five groups of 4.
            val groups = format?.let { f ->
                if (f.contains(Regex("\\d"))) f.split(Regex("\\D+")).mapNotNull { it.toIntOrNull() }
                else f.split(Regex("[^xX#0-9]+")).map { it.length }.filter { it > 0 }
            }?.takeIf { it.isNotEmpty() } ?: List(5) { 4 }
            val out = StringBuilder()
            var index = 0
            for (size in groups) {
                if (index >= digits.length) break
                if (out.isNotEmpty()) out.append(' ')
                out.append(digits, index, minOf(digits.length, index + size))
                index += size
            }
            // Digits beyond the format's total form one last group. With "4-6-5", 17 digits give
            // "1234 567890 12345 67".
            if (index < digits.length) {
                if (out.isNotEmpty()) out.append(' ')
                out.append(digits.substring(index))
            }
            return out.toString()
        }

        /** The Luhn (mod 10) check of a card number. */
        fun isLuhnValid(digits: String): Boolean {
            if (digits.isEmpty() || digits.any { !it.isDigit() }) return false
            var sum = 0
            // Every second digit from the right is doubled. "79927398713" sums to 70 and passes.
            digits.reversed().forEachIndexed { i, c ->
                var d = c - '0'
                if (i % 2 == 1) {
                    d *= 2
                    // Subtracting 9 equals adding the two digits of the product, e.g. 8 × 2 = 16
                    // gives 7.
                    if (d > 9) d -= 9
                }
                sum += d
            }
            return sum % 10 == 0
        }
    }
}
