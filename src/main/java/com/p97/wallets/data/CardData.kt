package com.p97.wallets.data

/** The card fields as the user typed them (expiry as MMYY). */
data class CardData(
    val cardNumber: String,
    val expDate: String,
    val cvv: String,
    val zipCode: String
)
