package com.evvalor.skipshopper.SkipSDK.helper

import com.evvalor.skipshopper.SkipSDK.helpers.makeValidCurrency

/**
 * An amount as a dollar price with two decimals, e.g. 3.5 gives "$3.50".
 */
fun makeValidCurrency(value: Float): String = value.makeValidCurrency()

/**
 * Goes through Float, which keeps about seven significant digits, so large amounts are rounded
 * before they are formatted.
 */
fun makeValidCurrency(value: Double): String = makeValidCurrency(value.toFloat())

/**
 * Throws NumberFormatException when the string is not a number.
 */
fun makeValidCurrency(value: String): String = makeValidCurrency(value.toFloat())
