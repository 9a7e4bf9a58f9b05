/*
 * Formats money amounts as display strings, choosing a locale whose currency matches a given code.
 * Each formatter builds a NumberFormat for the locale from getSuitableLocale and fixes the decimal
 * count. It then strips whitespace and letters, so only symbols, digits, separators and signs
 * remain.
 */
package com.p97.common.utils

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun formatPriceWithSuperScript(price: Float, currencyCode: String? = null): String {
    // A zero price gives an empty string, not a formatted zero.
    if (price == 0.0f) return ""
    val superscriptDigits = charArrayOf('⁰','¹','²','³','⁴','⁵','⁶','⁷','⁸','⁹')
    val locale = Locale.getDefault()
    val currencyFormat = NumberFormat.getCurrencyInstance(getSuitableLocale(locale, currencyCode)).apply {
        // Three decimals, so under a US locale 3.499 becomes $3.499 and then $3.49⁹ once its last
        // digit is swapped below.
        minimumFractionDigits = 3
        maximumFractionDigits = 3
    }
    var priceString = currencyFormat.format(price)
    priceString = priceString.filterNot { it.isWhitespace() }

    // Turn the last digit into its superscript form
    val lastDigit: Char? = priceString.lastOrNull { it.isDigit() }
    // Since lastDigit is the string's last digit, its last occurrence is that same final digit.
    val lastDigitIndex = priceString.indexOfLast { it == lastDigit }
    val characterArray = priceString.toCharArray()
    characterArray[characterArray.lastIndexOf(priceString[lastDigitIndex])] =
        superscriptDigits[Integer.parseInt(lastDigit.toString())]
    priceString = String(characterArray)

    // Remove letters such as currency code prefixes
    priceString = priceString.filterNot { it.isLetter() }
    return priceString
}

fun formatPrice(price: Double?, currencyCode: String? = null): String {
    val locale = Locale.getDefault()
    val currencyFormat = NumberFormat.getCurrencyInstance(getSuitableLocale(locale, currencyCode)).apply {
        // DOWN truncates rather than rounds, so 2.999 shows as 2.99, not 3.00.
        roundingMode = RoundingMode.DOWN
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }
    // A null price is formatted as zero.
    var priceString = currencyFormat.format(price ?: 0.0)
    priceString = priceString.filterNot { it.isWhitespace() }
    priceString = priceString.filterNot { it.isLetter() }

    return priceString
}

fun formatDiscountPrice(discount: Double?, currencyCode: String? = null): String {
    val locale = Locale.getDefault()
    val suitableLocale = getSuitableLocale(locale, currencyCode)

    // Only a positive discount gets a leading minus; zero, null or negative values get no added
    // sign.
    val sign = if ((discount ?: 0.0) > 0.0) "-" else ""
    val amount = discount

    val currencyFormat = NumberFormat.getCurrencyInstance(suitableLocale).apply {
        roundingMode = RoundingMode.DOWN
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }
    var priceString = currencyFormat.format(amount ?: 0.0)
    priceString = priceString.filterNot { it.isWhitespace() }
    priceString = priceString.filterNot { it.isLetter() }

    return sign + priceString
}

fun getSuitableLocale(defaultLocale: Locale, currencyCode: String?): Locale {
    val localeCurrencyCode = Currency.getInstance(defaultLocale).currencyCode
    if (currencyCode == null || localeCurrencyCode == currencyCode) {
        return defaultLocale
    }

    // When several locales share the requested currency, the first one in this array wins.
    val locales = Locale.getAvailableLocales()

    for (locale in locales) {
        // Currency.getInstance throws IllegalArgumentException for locales with no country, which
        // are skipped.
        try {
            val lineCurrencyCode = Currency.getInstance(locale).currencyCode
            if (currencyCode == lineCurrencyCode) {
                return locale
            }
        } catch (e: IllegalArgumentException) {
            // Unsupported locale format
        }
    }

    // No available locale uses the requested currency, so US formatting is used.
    return Locale.US
}

/** The price with its last decimal as a superscript, called on the price. */
@JvmName("formatPriceWithSuperScriptOf")
fun Float.formatPriceWithSuperScript(currencyCode: String? = null): String = formatPriceWithSuperScript(this, currencyCode)
