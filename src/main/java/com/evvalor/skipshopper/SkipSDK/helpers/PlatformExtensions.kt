/*
 * Adds fixed-decimal and dollar formatting for floats and doubles, using the default locale's
 * decimal separator.
 */
package com.evvalor.skipshopper.SkipSDK.helpers

fun Float.toString(numOfDec: Int): String {
    if (numOfDec < 0)
        return this.toString()
    // For example, 3.14159 with 2 gives "3.14"; a negative count falls back to plain toString.
    val df = String.format("%.${numOfDec}f", this)
    return String.format(df)
}

fun Double.toString(numOfDec: Int): String {
    if (numOfDec < 0)
        return this.toString()
    val df = String.format("%.${numOfDec}f", this)
    return String.format(df)
}

/**
 * For example, 2.5f becomes "$2.50".
 */
fun Float.makeValidCurrency(): String {
    // Round to 2 places
    var thisValue = (String.format("%.2f", this))
    thisValue = String.format(thisValue)
    return "$$thisValue"
}
