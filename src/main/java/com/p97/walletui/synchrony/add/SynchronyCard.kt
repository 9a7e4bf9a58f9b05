/*
 * Card details held as plain strings; the ZIP code may be omitted.
 */
package com.p97.walletui.synchrony.add

data class SynchronyCard(
    val cardNumber: String,
    val cvv: String,
    val expire: String,
    val zipCode: String? = null
)
